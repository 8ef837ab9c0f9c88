// Stand-in for Play services' fused location client (served, but it needs the Play services app, which these machines lack): the members the app calls, handing on to Android's LocationManager (GPS provider).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    /** The listeners registered for each callback, shared by all clients as Play services shares its registrations. */
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    private final LocationManager manager;

    public FusedLocationProviderClient(Context context) {
        this.manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The last known location, or null when there is none; without the permission, the task fails. */
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(this.manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Each location update reaches the callback on the looper (the calling thread's when null), as a
     * result holding that location.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        removeLocationUpdates(callback);
        listeners.put(callback, listener);
        this.manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), request.getSmallestDisplacement(), listener, looper != null ? looper : Looper.myLooper());
        return Tasks.forResult(null);
    }

    /** Updates sent to a pending intent: none are registered through this stand-in. */
    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        if (pendingIntent != null) {
            this.manager.removeUpdates(pendingIntent);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            this.manager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
