/*
 * Stand-in for the geofencing SDK's location writer (not served): keeps the locations it is given
 * for the SDK's database; with the search API on, it asks the SDK's store search for the places
 * around each location and keeps them as POIs, each with a 200 m and a 50 m region when region
 * creation is on; then it checks the location against the regions stored: a region the location
 * comes into is marked entered, logged, and handed to the SDK's tracking listener (near when its
 * radius is 50 m or less); one it leaves is marked and logged again. Each region entered or left
 * is sent to the Marketing Cloud as that event, when the SDK's settings hold the credentials and the
 * event's definition key.
 */
package x5;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.SfmcClient;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.geofence.db.RegionDao;
import app.geofence.db.RegionData;
import app.geofence.db.RegionLog;
import app.geofence.db.RegionLogDao;
import app.geofencing.GeofencingSdk;
import app.geofencing.SdkSettings;
import app.tracking.TrackingSettings;

import com.webgeoservices.woosmapgeofencingcore.database.QuadevikDb;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i_2 {
    /** Every location written so far, oldest first. */
    public static final List<Location> written = Collections.synchronizedList(new ArrayList<>());

    /** Room refuses the main thread: the region checks run here, one after another. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The Marketing Cloud client, one per app start (a new start gets a new one, as a new process would). */
    private static SfmcClient sfmc;

    public final Context context;
    public final QuadevikDb database;

    public i_2(Context context, QuadevikDb database) {
        this.context = context;
        this.database = database;
    }

    public void b(List<Location> locations) {
        written.addAll(locations);
        executor.execute(() -> {
            for (Location location : locations) {
                if (SdkSettings.searchAPIEnable) {
                    searchStores(location);
                }
                checkRegions(location);
            }
        });
    }

    /** The store search's host; esight.server stands in for it as for the app's hosts. */
    private static String searchUrl(Location location) {
        StringBuilder url = new StringBuilder(System.getProperty("esight.server", "https://api.quadevik.com"))
                .append("/stores/search/?lat=").append(location.getLatitude())
                .append("&lng=").append(location.getLongitude())
                .append("&key=").append(Uri.encode(TrackingSettings.quadevikKey));
        for (Map.Entry<String, String> parameter : TrackingSettings.searchAPIParameters.entrySet()) {
            url.append('&').append(Uri.encode(parameter.getKey())).append('=').append(Uri.encode(parameter.getValue()));
        }
        return url.toString();
    }

    private void searchStores(Location location) {
        JSONArray features;
        try (InputStream in = new URL(searchUrl(location)).openStream()) {
            features = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("features");
        } catch (IOException | JSONException e) {
            Log.e("QuadevikSdk", "search API: " + e);
            return;
        }
        RegionDao regions = new RegionDao(database);
        SupportSQLiteDatabase sql = database.getOpenHelper().getWritableDatabase();
        for (int i = 0; i < features.length(); i++) {
            JSONObject properties = features.optJSONObject(i).optJSONObject("properties");
            JSONArray coordinates = features.optJSONObject(i).optJSONObject("geometry").optJSONArray("coordinates");
            String idStore = properties.optString("store_id");
            JSONArray types = properties.optJSONArray("types");
            JSONObject userProperties = properties.optJSONObject("user_properties");
            sql.execSQL("INSERT INTO POI (locationId, lat, lng, name, idStore, distance, dateTime, radius, types, openNow, userProperties)"
                    + " SELECT 0, ?, ?, ?, ?, 0, ?, 50, ?, 0, ? WHERE NOT EXISTS (SELECT 1 FROM POI WHERE idStore = ?)",
                    new Object[] {coordinates.optDouble(1), coordinates.optDouble(0), properties.optString("name"), idStore,
                            location.getTime(), types == null ? "" : types.optString(0),
                            userProperties == null ? null : userProperties.toString(), idStore});
            if (!SdkSettings.searchAPICreationRegionEnable) {
                continue;
            }
            for (int radius : new int[] {200, 50}) {
                String identifier = "POI_" + radius + "_" + idStore;
                if (regions.getByIdentifier(identifier) == null) {
                    RegionData region = new RegionData();
                    region.label = identifier;
                    region.tag = idStore;
                    region.latitude = coordinates.optDouble(1);
                    region.longitude = coordinates.optDouble(0);
                    region.radiusMeters = radius;
                    region.timestamp = location.getTime();
                    regions.insert(region);
                }
            }
        }
    }

    private void checkRegions(Location location) {
        RegionDao regions = new RegionDao(database);
        for (RegionData region : regions.getAll()) {
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), region.latitude, region.longitude, distance);
            boolean inside = distance[0] < region.radiusMeters;
            if (inside == region.enabled) {
                continue;
            }
            region.enabled = inside;
            region.flagged = inside;
            regions.update(region);
            RegionLog log = new RegionLog();
            log.identifier = region.label;
            log.lat = region.latitude;
            log.lng = region.longitude;
            log.radius = region.radiusMeters;
            log.didEnter = inside;
            log.idStore = region.tag;
            log.dateTime = location.getTime();
            log.isCurrentPositionInside = inside;
            log.eventName = inside ? "region_entered" : "region_exited";
            new RegionLogDao(database).saveRegionLog(log);
            sendEvent(inside ? "regionEnteredEventDefinitionKey" : "regionExitedEventDefinitionKey", region.label);
            if (inside) {
                GeofencingSdk.instance.onRegionEntered(region, region.radiusMeters <= 50);
            }
        }
    }

    /** Sends the event with this definition key setting and the region's identifier to the Marketing Cloud. */
    private void sendEvent(String keySetting, String identifier) {
        Map<String, String> credentials = SdkSettings.sfmcCredentials;
        if (!credentials.containsKey(keySetting)
                || !credentials.keySet().containsAll(Arrays.asList("authenticationBaseURI", "restBaseURI", "client_id", "client_secret"))) {
            return;
        }
        if (sfmc == null || sfmc.context != context.getApplicationContext()) {
            sfmc = new SfmcClient(context.getApplicationContext(), credentials);
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("identifier", identifier);
        HashMap<String, Object> params = new HashMap<>();
        params.put("EventDefinitionKey", credentials.get(keySetting));
        params.put("Data", data);
        sfmc.sendData(params, sfmc.endpoint);
    }
}
