/*
 * Opens the geofencing Room database on a worker thread and checks, in one pass, that its schema
 * validates. It also checks that the region, region-log and visit accessors insert, read, update
 * and delete rows as asserted.
 */
package app.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.SchemaDelegate;
import app.geofence.db.RegionDao;
import app.geofence.db.RegionData;
import app.geofence.db.RegionLog;
import app.geofence.db.RegionLogDao;
import app.geofence.db.VisitDeleteStatement;
import app.geofence.db.VisitEntity;
import app.geofence.db.VisitMutationAdapter;

import com.webgeoservices.woosmapgeofencingcore.database.QuadevikDb;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeofenceDatabaseTest {
    @Test
    public void schemaIsCreatedAndDaosStoreRegionsVisitsAndLogs() throws Exception {
        QuadevikDb db = QuadevikDb.p(RuntimeEnvironment.getApplication());
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit(() -> {
            SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
            // The schema created when the database opens must pass the delegate's own validation.
            assertTrue(new SchemaDelegate(db, 1, 1).onValidateSchema(sql).isValid);

            RegionDao regions = new RegionDao(db);
            RegionData region = new RegionData();
            region.label = "poi_abbey";
            region.latitude = 51.3815;
            region.radiusMeters = 40;
            regions.insert(region);
            // The row is looked up by the label set above.
            RegionData stored = regions.getByIdentifier("poi_abbey");
            assertEquals(51.3815, stored.latitude, 0);
            stored.enabled = true;
            regions.update(stored);
            // With one region stored, the first element of getPoi is the updated row.
            assertTrue(regions.getPoi()[0].enabled);
            regions.deleteByIdentifier("poi_abbey");
            assertEquals(0, regions.getAll().length);

            RegionLogDao logs = new RegionLogDao(db);
            // An empty log table yields null rather than throwing.
            assertNull(logs.getLatestRegionLog());
            RegionLog log = new RegionLog();
            log.identifier = "poi_abbey";
            log.dateTime = 2000;
            log.eventName = "region_entered";
            logs.saveRegionLog(log);
            assertEquals("region_entered", logs.getLatestRegionLog().eventName);

            // The visit row is inserted with raw SQL, and the entity below addresses it by id 1
            // and uuid v1.
            sql.execSQL("INSERT INTO visits (uuid, lat, lng, accuracy, startTime, endTime, nbPoint, duration, isUpload)"
                    + " VALUES ('v1', 51.38, -2.36, 12, 1000, 1000, 1, 0, 0)");
            VisitEntity visit = new VisitEntity();
            visit.id = 1;
            visit.uuid = "v1";
            visit.lat = 51.38;
            visit.endTime = 61000;
            visit.duration = 60000;
            // A count of 1 shows one row was changed; its new duration of 60000 is read back
            // below.
            assertEquals(1, new VisitMutationAdapter(db, 1).handle(visit));
            VisitDeleteStatement markUploaded = new VisitDeleteStatement(db, 0);
            // Acquire and release pair up around one use of the shared statement. It binds 2 then
            // the uuid v1, and the query below finds isUpload set to 2 with the row still present.
            SupportSQLiteStatement statement = markUploaded.acquire();
            statement.bindLong(1, 2);
            statement.bindString(2, "v1");
            statement.executeUpdateDelete();
            markUploaded.release(statement);
            // Try-with-resources closes the cursor even when an assertion fails.
            try (Cursor cursor = db.query("SELECT duration, isUpload FROM visits", null)) {
                assertTrue(cursor.moveToFirst());
                assertEquals(60000, cursor.getLong(0));
                assertEquals(2, cursor.getInt(1));
            }
            // Returning a value makes the lambda a Callable, so get() waits and rethrows any
            // assertion failure from the worker wrapped in an ExecutionException.
            return null;
        }).get();
    }
}
