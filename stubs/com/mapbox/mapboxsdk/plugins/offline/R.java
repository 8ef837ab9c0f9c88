/*
 * Stand-in for the old Mapbox offline plugin's resources (not served here): its cancel icon is the
 * platform's.
 */
package com.mapbox.mapboxsdk.plugins.offline;

public final class R {
    public static final class drawable {
        public static final int ic_cancel = android.R.drawable.ic_menu_close_clear_cancel;
    }
}
