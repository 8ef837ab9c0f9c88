/*
 * Stand-in for the geofencing SDK core's location writer (not served), built with the SDK's
 * settings.
 */
package app.quadevik;

import android.content.Context;

import com.webgeoservices.woosmapgeofencingcore.database.QuadevikDb;

public class k_2 extends x5.i_2 {
    public final Object settings;

    public k_2(Context context, QuadevikDb database, Object settings) {
        super(context, database);
        this.settings = settings;
    }
}
