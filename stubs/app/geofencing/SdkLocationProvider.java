// Stand-in for the geofencing SDK's location provider (QuadevikSdk, not served): the SDK's location manager with the fused client and its request; each update goes to the SDK's location writer.
package app.geofencing;

import android.app.PendingIntent;
import android.content.Context;

import app.location.QuadevikLocationCallback;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.webgeoservices.woosmapgeofencingcore.database.QuadevikDb;

import x5.b_2;
import x5.i_2;

public class SdkLocationProvider extends b_2 {
    public final Context context;
    public final GeofencingSdk sdk;
    public final int kind;
    public final FusedLocationProviderClient fusedClient;
    public LocationRequest locationRequest;
    public PendingIntent pendingIntent;
    public final LocationCallback locationCallback;

    public SdkLocationProvider(Context context, GeofencingSdk sdk, int kind) {
        super(sdk, new i_2(context, QuadevikDb.p(context)));
        this.context = context;
        this.sdk = sdk;
        this.kind = kind;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
        this.locationCallback = new QuadevikLocationCallback(this, 3);
    }
}
