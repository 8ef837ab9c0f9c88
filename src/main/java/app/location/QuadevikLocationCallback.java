/*
 * Implements one LocationCallback that serves five roles chosen by kind, and target is cast to a
 * different owner type in each role. Kind 0 checks every fix against the owning LocationTracker's
 * geofences and runs the action of each zone that contains it. Kinds 1 and 3 wrap the last fix in
 * a one-element list and pass it to b on the target's k field. Kind 2 and every other kind store
 * the fix in the target service's g field, then pass it to b on a newly built i_2 or k_2 created
 * over QuadevikDb.p. Availability changes are only forwarded to the superclass.
 */
package app.location;

import app.quadevik.k_2;
import app.quadevik.l_2;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.webgeoservices.woosmapgeofencing.LocationUpdatesService;
import com.webgeoservices.woosmapgeofencingcore.LocationUpdatesServiceCore;
import com.webgeoservices.woosmapgeofencingcore.database.QuadevikDb;

import diagnostics.Log2;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Pair;

import x5.i_2;

public final class QuadevikLocationCallback extends LocationCallback {
    public final int kind;
    /**
     * Its runtime type must match the kind, or the casts below throw ClassCastException.
     */
    public final Object target;

    public QuadevikLocationCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        switch (this.kind) {
            case 0:
                // Only kind 0 null-checks the availability argument before forwarding it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationAvailability, "p0");
                super.onLocationAvailability(locationAvailability);
                return;
            default:
                super.onLocationAvailability(locationAvailability);
                return;
        }
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        float distance;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                super.onLocationResult(locationResult);
                Location lastLocation = locationResult.getLastLocation();
                // A null geofence list means nothing is checked for this fix.
                Iterable<GeofenceEntry> iterable = ((LocationTracker) this.target).geofences;
                if (iterable != null) {
                    for (GeofenceEntry geofenceEntry : iterable) {
                        // A null last fix skips every entry, so no action runs.
                        if (lastLocation != null) {
                            Pair latLng = geofenceEntry.center;
                            try {
                                // distanceBetween writes the initial-to-end distance in meters
                                // into results[0].
                                float[] results = new float[1];
                                Location.distanceBetween(lastLocation.getLatitude(), lastLocation.getLongitude(), ((Number) latLng.getFirst()).doubleValue(), ((Number) latLng.getSecond()).doubleValue(), results);
                                distance = results[0];
                            } catch (Exception e) {
                                Log2.logger.error(null, e);
                                distance = Float.MAX_VALUE;
                            }
                            // The comparison is strict: with a radius of 50, a distance of 49.9
                            // fires and exactly 50 does not. Nothing tracks entry, so the action
                            // runs on every fix that stays inside.
                            if (distance < ((float) geofenceEntry.radiusMeters)) {
                                geofenceEntry.action.invoke();
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                super.onLocationResult(locationResult);
                Location lastLocation2 = locationResult.getLastLocation();
                Log.d("QuadevikSdk", lastLocation2.toString());
                ArrayList arrayList = new ArrayList();
                arrayList.add(lastLocation2);
                x5.b_2 manager = (x5.b_2) this.target;
                manager.h.getClass();
                ((i_2) manager.k).b(arrayList);
                return;
            case 2:
                super.onLocationResult(locationResult);
                LocationUpdatesService locationUpdatesService = (LocationUpdatesService) this.target;
                Location lastLocation3 = locationResult.getLastLocation();
                locationUpdatesService.getClass();
                Log.i("LocationUpdatesService", "New location: " + lastLocation3);
                // The fix is stored on the service first, and the list sent below is built from
                // that stored field.
                locationUpdatesService.g = lastLocation3;
                // A new i_2 is created for each fix, with the application context and
                // QuadevikDb.p.
                new i_2(locationUpdatesService.getApplicationContext(), QuadevikDb.p(locationUpdatesService.getApplicationContext())).b(Collections.singletonList(locationUpdatesService.g));
                return;
            case 3:
                super.onLocationResult(locationResult);
                Location lastLocation4 = locationResult.getLastLocation();
                Log.d("QuadevikSdk", lastLocation4.toString());
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(lastLocation4);
                x5.b_2 manager2 = (x5.b_2) this.target;
                manager2.h.getClass();
                manager2.k.b(arrayList2);
                return;
            default:
                super.onLocationResult(locationResult);
                LocationUpdatesServiceCore locationUpdatesServiceCore = (LocationUpdatesServiceCore) this.target;
                Location lastLocation5 = locationResult.getLastLocation();
                locationUpdatesServiceCore.getClass();
                Log.i("LocationUpdatesServiceCore", "New location: " + lastLocation5);
                locationUpdatesServiceCore.g = lastLocation5;
                // The default branch works like kind 2 but builds a k_2 that also takes l_2.a().
                new k_2(locationUpdatesServiceCore.getApplicationContext(), QuadevikDb.p(locationUpdatesServiceCore.getApplicationContext()), l_2.a()).b(Collections.singletonList(locationUpdatesServiceCore.g));
                return;
        }
    }
}
