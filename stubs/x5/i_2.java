/*
 * Stand-in for the geofencing SDK's location writer (not served): keeps the locations it is given
 * for the SDK's database, and checks them against the regions stored there: a region the location
 * comes into is marked entered, logged, and handed to the SDK's tracking listener (near when its
 * radius is 50 m or less); one it leaves is marked and logged again.
 */
package x5;

import android.content.Context;
import android.location.Location;

import app.geofence.db.RegionDao;
import app.geofence.db.RegionData;
import app.geofence.db.RegionLog;
import app.geofence.db.RegionLogDao;
import app.geofencing.GeofencingSdk;

import com.webgeoservices.woosmapgeofencingcore.database.QuadevikDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i_2 {
    /** Every location written so far, oldest first. */
    public static final List<Location> written = Collections.synchronizedList(new ArrayList<>());

    /** Room refuses the main thread: the region checks run here, one after another. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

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
                checkRegions(location);
            }
        });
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
            if (inside) {
                GeofencingSdk.instance.onRegionEntered(region, region.radiusMeters <= 50);
            }
        }
    }
}
