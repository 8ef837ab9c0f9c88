// Stand-in for the geofencing SDK's entry point (QuadevikSdk, not served): the context holder with the location provider and the tracking listener; reads the SDK's JSON profiles.
package app.geofencing;

import app.tracking.TrackingSettings;

import android.content.Context;

import app.quadevik.ContextHolder;

import com.google.firebase.firestore.core.f_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.webgeoservices.woosmapgeofencing.LocationUpdatesService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class GeofencingSdk extends ContextHolder {
    public static final GeofencingSdk instance = new GeofencingSdk();

    public SdkLocationProvider locationProvider;
    public String messageToken;
    public LocationUpdatesService locationUpdatesService;
    public boolean monitoring;

    private final Map<String, String> configs = new LinkedHashMap<>();

    public static GeofencingSdk getInstance() {
        return instance;
    }

    /** The tracking listener is the callback the context holder keeps. */
    public f_2 getTrackingListener() {
        return callback;
    }

    public void setTrackingListener(f_2 listener) {
        callback = listener;
    }

    /** Replaces the profile read under this name. */
    public void putConfig(String name, String json) {
        configs.put(name, json);
    }

    /**
     * The profile under this name: one put before, else the app's remote config value under the name,
     * else the asset name + ".json", else an empty object.
     */
    public String readConfig(String name) {
        String json = configs.get(name);
        if (json != null) {
            return json;
        }
        json = FirebaseRemoteConfig.getInstance().getString(name);
        if (!json.isEmpty()) {
            return json;
        }
        if (context == null) {
            return "{}";
        }
        try (InputStream in = context.getAssets().open(name + ".json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "{}";
        }
    }

    /** Checks that the profile has every key the schema's "required" array names. */
    public static void checkConfig(String profile, String schema) throws JSONException {
        JSONObject config = new JSONObject(profile);
        JSONArray required = new JSONObject(schema).optJSONArray("required");
        if (required == null) {
            return;
        }
        for (int i = 0; i < required.length(); i++) {
            String key = required.getString(i);
            if (!config.has(key)) {
                throw new JSONException("Missing required key " + key);
            }
        }
    }

    /** Region monitoring runs while tracking is on. */
    public void startMonitoring() {
        monitoring = TrackingSettings.trackingEnable;
    }

    /** Hands an entered region to the tracking listener; near is true within 50 m. */
    public void onRegionEntered(Object region, boolean near) {
        f_2 listener = callback;
        if (listener != null) {
            listener.onRegionEntered(region, near);
        }
    }
}
