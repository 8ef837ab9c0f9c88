/*
 * Stand-in for the geofencing SDK's foreground location service (not served): keeps the newest
 * location it was given, and b(f) puts it in the foreground.
 */
package com.webgeoservices.woosmapgeofencing;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

public class LocationUpdatesService extends Service {
    public Location g;
    public Notification f;

    /** Puts the service in the foreground with the notification, when there is one. */
    public final void b(Notification notification) {
        if (notification != null) {
            startForeground(1, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
