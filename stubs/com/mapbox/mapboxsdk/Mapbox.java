/*
 * Stand-in for the old Mapbox SDK's Mapbox entry point (not served here): it keeps the application
 * context it is started with.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Context applicationContext;

    private Mapbox() {
    }

    public static void getInstance(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
