// Stand-in for the geofencing SDK's background task (QuadevikSdk, not served): kind 0 starts region monitoring.
package app.geofencing;

public class SdkRunnable implements Runnable {
    public final GeofencingSdk sdk;
    public final int kind;

    public SdkRunnable(GeofencingSdk sdk, int kind) {
        this.sdk = sdk;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            sdk.startMonitoring();
        }
    }
}
