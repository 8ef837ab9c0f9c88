// Stand-in for the geofencing SDK's foreground location service (QuadevikSdk, not served): b(notification) puts it in the foreground.
package app.geofencing;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LocationUpdatesService extends Service {
    public Notification f;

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
