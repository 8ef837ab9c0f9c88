/*
 * Stand-in for Firebase Remote Config (Firebase is not served). Defaults come from an XML resource
 * in Firebase's <defaultsMap> format; fetchAndActivate reads the values from the stand-in server
 * (GET <esight.server>/remote-config, a JSON object of key -> string value) when the system
 * property esight.server is set, and fails otherwise, so the defaults stay in effect.
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads come from activated values, then defaults, then an empty string; fetchAndActivate replaces
 * the activated set on one background thread, after a minimum interval since the last successful
 * fetch.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis;

    /** The app start that the instance belongs to: a new start gets a new one, as a new process would. */
    private static FirebaseApp owner;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null || owner != FirebaseApp.getInstance()) {
            instance = new FirebaseRemoteConfig();
            owner = FirebaseApp.getInstance();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        // An entry without a value tag is kept as an empty string here; Firebase
                        // drops such an entry.
                        values.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            // Merged into earlier defaults, so keys from a previous resource stay; Firebase
            // replaces the whole set.
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    /** True when fetched values were activated, false when a fetch within the interval was skipped. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            synchronized (this) {
                if (lastFetchMillis != 0 && System.currentTimeMillis() - lastFetchMillis < settings.getMinimumFetchIntervalInSeconds() * 1000) {
                    return false;
                }
            }
            Map<String, String> fetched = fetch();
            synchronized (this) {
                activated.clear();
                activated.putAll(fetched);
                lastFetchMillis = System.currentTimeMillis();
            }
            return true;
        });
    }

    private static Map<String, String> fetch() throws IOException, org.json.JSONException {
        String server = System.getProperty("esight.server");
        if (server == null || server.isEmpty()) {
            throw new IOException("No remote config server (esight.server is not set)");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/remote-config").openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() != 200) {
                throw new IOException("Remote config fetch failed: HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(body.toString("UTF-8"));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }

    /** The activated value, else the default, else "" as Firebase answers. */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            // A value that does not parse gives 0 here (as in getDouble) without trying the
            // default; Firebase falls back to the default.
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase();
        // Firebase also takes t and y as true and falls back to the default for values that are
        // neither true nor false.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }
}
