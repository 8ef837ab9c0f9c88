/*
 * Stand-in for the geofencing SDK's foreground location service (not served): keeps the newest
 * location it was given.
 */
package com.webgeoservices.woosmapgeofencingcore;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

public class LocationUpdatesServiceCore extends Service {
    public Location g;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
