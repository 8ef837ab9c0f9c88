/*
 * The constructor accepts a Context but neither stores nor uses it, and the class holds no state.
 */
package app.map;

import android.content.Context;

public final class MapInitializer {
    public MapInitializer(Context context) {
    }
}
