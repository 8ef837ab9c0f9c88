// Stand-in for the geofencing SDK's location provider (QuadevikSdk, not served): the fused client, its request and the callback that feeds locations to the SDK.
package app.geofencing;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class SdkLocationProvider {
    public final Context context;
    public final GeofencingSdk sdk;
    public final int kind;
    public final FusedLocationProviderClient fusedClient;
    public LocationRequest locationRequest;
    public PendingIntent pendingIntent;
    public Location lastLocation;

    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            Location location = result.getLastLocation();
            if (location != null) {
                lastLocation = location;
            }
        }
    };

    public SdkLocationProvider(Context context, GeofencingSdk sdk, int kind) {
        this.context = context;
        this.sdk = sdk;
        this.kind = kind;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
    }
}
