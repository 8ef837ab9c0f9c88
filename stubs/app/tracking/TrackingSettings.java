// Stand-in for the geofencing SDK's tracking settings (QuadevikSdk, not served): the passive-tracking profile's values.
package app.tracking;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class TrackingSettings {
    public static String quadevikKey = "";
    public static boolean trackingEnable = false;
    public static boolean foregroundLocationServiceEnable = false;
    public static boolean modeHighFrequencyLocation = false;
    public static boolean visitEnable = false;
    public static boolean classificationEnable = false;
    public static long minDurationVisitDisplay = 300;
    public static int radiusDetectionClassifiedZOI = 50;
    public static double distanceDetectionThresholdVisits = 25.0;
    public static boolean creationOfZOIEnable = false;
    public static int currentLocationTimeFilter = 0;
    public static int currentLocationDistanceFilter = 0;
    public static int accuracyFilter = 100;
    public static final HashMap<String, String> searchAPIParameters = new HashMap<>();
    public static boolean distanceAPIEnable = false;
    public static int outOfTimeDelay = 300;
    public static long dataDurationDelay = 30;
    public static String distanceProvider = "QuadevikDistance";
    public static String distanceMode = "driving";
    public static String distanceUnits = "metric";
    public static String distanceRouting = "fastest";
    public static String distanceLanguage = "en";
    public static int distanceMaxAirDistanceFilter = 1000000;
    public static int distanceTimeFilter = 0;

    private TrackingSettings() {
    }

    public static void save(SharedPreferences.Editor editor) {
        editor.putString("quadevikKey", quadevikKey);
        editor.putBoolean("trackingEnable", trackingEnable);
        editor.putBoolean("foregroundLocationServiceEnable", foregroundLocationServiceEnable);
        editor.putBoolean("modeHighFrequencyLocation", modeHighFrequencyLocation);
        editor.putBoolean("visitEnable", visitEnable);
        editor.putBoolean("classificationEnable", classificationEnable);
        editor.putLong("minDurationVisitDisplay", minDurationVisitDisplay);
        editor.putInt("radiusDetectionClassifiedZOI", radiusDetectionClassifiedZOI);
        editor.putFloat("distanceDetectionThresholdVisits", (float) distanceDetectionThresholdVisits);
        editor.putBoolean("creationOfZOIEnable", creationOfZOIEnable);
        editor.putInt("currentLocationTimeFilter", currentLocationTimeFilter);
        editor.putInt("currentLocationDistanceFilter", currentLocationDistanceFilter);
        editor.putInt("accuracyFilter", accuracyFilter);
        for (Map.Entry<String, String> entry : searchAPIParameters.entrySet()) {
            editor.putString("searchAPIParameters." + entry.getKey(), entry.getValue());
        }
        editor.putBoolean("distanceAPIEnable", distanceAPIEnable);
        editor.putInt("outOfTimeDelay", outOfTimeDelay);
        editor.putLong("dataDurationDelay", dataDurationDelay);
        editor.putString("distanceProvider", distanceProvider);
        editor.putString("distanceMode", distanceMode);
        editor.putString("distanceUnits", distanceUnits);
        editor.putString("distanceRouting", distanceRouting);
        editor.putString("distanceLanguage", distanceLanguage);
        editor.putInt("distanceMaxAirDistanceFilter", distanceMaxAirDistanceFilter);
        editor.putInt("distanceTimeFilter", distanceTimeFilter);
    }
}
