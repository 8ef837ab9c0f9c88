// Stand-in for the geofencing SDK's search-API and SFMC settings (QuadevikSdk, not served); save writes them with the tracking settings to shared preferences.
package app.geofencing;

import android.content.Context;
import android.content.SharedPreferences;

import app.tracking.TrackingSettings;

import java.util.HashMap;
import java.util.Map;

public final class SdkSettings {
    public static boolean searchAPIEnable = false;
    public static boolean searchAPICreationRegionEnable = false;
    public static int searchAPITimeFilter = 0;
    public static int searchAPIDistanceFilter = 0;
    public static int searchAPIRefreshDelayDay = 1;
    public static int frequencyInterval = 0;
    public static final HashMap<String, String> sfmcCredentials = new HashMap<>();

    private SdkSettings() {
    }

    public static void save(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("QuadevikSdk", Context.MODE_PRIVATE).edit();
        editor.putBoolean("searchAPIEnable", searchAPIEnable);
        editor.putBoolean("searchAPICreationRegionEnable", searchAPICreationRegionEnable);
        editor.putInt("searchAPITimeFilter", searchAPITimeFilter);
        editor.putInt("searchAPIDistanceFilter", searchAPIDistanceFilter);
        editor.putInt("searchAPIRefreshDelayDay", searchAPIRefreshDelayDay);
        editor.putInt("frequencyInterval", frequencyInterval);
        for (Map.Entry<String, String> entry : sfmcCredentials.entrySet()) {
            editor.putString("sfmc." + entry.getKey(), entry.getValue());
        }
        TrackingSettings.save(editor);
        editor.apply();
    }
}
