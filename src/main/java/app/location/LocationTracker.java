/*
 * Switches fused location updates on and off and holds the geofence list that its callback checks.
 * The constructor gets the FusedLocationProviderClient and creates one kind-0
 * QuadevikLocationCallback bound to this tracker. setTracking registers or removes that same
 * callback. Because the callback reads the geofences field on each result, the list can be
 * replaced at any time.
 */
package app.location;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.List;

public final class LocationTracker {
    public final QuadevikLocationCallback callback;
    public List<GeofenceEntry> geofences;
    public final FusedLocationProviderClient locationClient;
    public boolean tracking;

    public LocationTracker(Application applicationContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(applicationContext);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fusedLocationProviderClient, "getFusedLocationProviderClient(applicationContext)");
        this.locationClient = fusedLocationProviderClient;
        this.callback = new QuadevikLocationCallback(this, 0);
    }

    public final void setTracking(boolean enabled) {
        // Repeating the current state does nothing, so the callback is never registered twice.
        if (enabled == this.tracking) {
            return;
        }
        QuadevikLocationCallback quadevikLocationCallback = this.callback;
        FusedLocationProviderClient fusedLocationProviderClient = this.locationClient;
        if (enabled) {
            // Priority 100 is PRIORITY_HIGH_ACCURACY. Updates are requested every 3000 ms, only
            // after at least 10 m of movement, and are delivered on the main thread's looper.
            fusedLocationProviderClient.requestLocationUpdates(LocationRequest.create().setPriority(100).setSmallestDisplacement(10.0f).setInterval(3000L), quadevikLocationCallback, Looper.getMainLooper());
        } else {
            fusedLocationProviderClient.removeLocationUpdates(quadevikLocationCallback);
        }
        // Set after the client call, so if that call throws, the recorded state stays unchanged.
        this.tracking = enabled;
    }
}
