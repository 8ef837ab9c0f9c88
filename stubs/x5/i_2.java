/*
 * Stand-in for the geofencing SDK's location writer (not served): keeps the locations it is given
 * for the SDK's database.
 */
package x5;

import android.content.Context;
import android.location.Location;

import com.webgeoservices.woosmapgeofencingcore.database.QuadevikDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class i_2 {
    /** Every location written so far, oldest first. */
    public static final List<Location> written = Collections.synchronizedList(new ArrayList<>());

    public final Context context;
    public final QuadevikDb database;

    public i_2(Context context, QuadevikDb database) {
        this.context = context;
        this.database = database;
    }

    public void b(List<Location> locations) {
        written.addAll(locations);
    }
}
