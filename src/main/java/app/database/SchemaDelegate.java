package app.database;

import androidx.appcompat.app.c1_2;
import androidx.fragment.app.v0_2;

import dispatch.ItemProxyLive;
import schema.ColumnSpec;
import schema.ForeignKeySpec;
import schema.IndexSpec;
import schema.TableSpec;
import sql.SqlDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Describes and checks the database schema for one of two table sets. The CREATE statements in a()
 * and the expected specs in h() must describe the same tables, so a column, type, nullability, key
 * or index changed in one place must be changed in the other.
 */
public final class SchemaDelegate extends v0_2
{
    // 0 selects the WorkManager schema, any other value the geofencing schema.
    public final int variant;
    public final ItemProxyLive database;

    /**
     * Creates every table of the selected schema. Each statement uses IF NOT EXISTS, so running it
     * again on a database that already has the tables does nothing. It also never changes an
     * existing table whose layout differs; h() is what reports such a table.
     */
    @Override
    public final void a(final SqlDatabase db) {
        // Any value other than 0, negative ones included, takes the default branch. Putting
        // default first does not change which branch runs.
        switch (this.variant) {
            default: {
                // None of the geofencing tables declares a foreign key or an index.
                // validateGeofencingSchema expects empty sets for both, so adding either here
                // needs the matching entry there.
                db.execSql("CREATE TABLE IF NOT EXISTS `visits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `nbPoint` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
                db.execSql("CREATE TABLE IF NOT EXISTS `movingpositions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `speed` REAL NOT NULL, `dateTime` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
                db.execSql("CREATE TABLE IF NOT EXISTS `POI` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationId` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `name` TEXT, `idStore` TEXT, `city` TEXT, `zipCode` TEXT, `distance` REAL NOT NULL, `travelingDistance` TEXT, `duration` TEXT, `dateTime` INTEGER NOT NULL, `data` TEXT, `radius` INTEGER NOT NULL, `contact` TEXT, `tags` TEXT, `types` TEXT, `countryCode` TEXT, `address` TEXT, `openNow` INTEGER NOT NULL, `userProperties` TEXT)");
                db.execSql("CREATE TABLE IF NOT EXISTS `ZOI` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `idVisits` TEXT, `lngMean` REAL NOT NULL, `latMean` REAL NOT NULL, `age` REAL NOT NULL, `accumulator` REAL NOT NULL, `covariance_det` REAL NOT NULL, `prior_probability` REAL NOT NULL, `x00Covariance_matrix_inverse` REAL NOT NULL, `x01Covariance_matrix_inverse` REAL NOT NULL, `x10Covariance_matrix_inverse` REAL NOT NULL, `x11Covariance_matrix_inverse` REAL NOT NULL, `wktPolygon` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `period` TEXT, `weekly_density` TEXT)");
                db.execSql("CREATE TABLE IF NOT EXISTS `regions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationId` INTEGER NOT NULL, `identifier` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius` REAL NOT NULL, `didEnter` INTEGER NOT NULL, `idStore` TEXT, `dateTime` INTEGER NOT NULL, `isCurrentPositionInside` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `distanceText` TEXT, `duration` INTEGER NOT NULL, `durationText` TEXT, `type` TEXT, `expectedAverageSpeed` REAL NOT NULL)");
                db.execSql("CREATE TABLE IF NOT EXISTS `regionLogs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationId` INTEGER NOT NULL, `identifier` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius` REAL NOT NULL, `didEnter` INTEGER NOT NULL, `idStore` TEXT, `dateTime` INTEGER NOT NULL, `isCurrentPositionInside` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `distanceText` TEXT, `duration` INTEGER NOT NULL, `durationText` TEXT, `type` TEXT, `expectedAverageSpeed` REAL NOT NULL, `eventName` TEXT, `spentTime` INTEGER NOT NULL)");
                db.execSql("CREATE TABLE IF NOT EXISTS `distances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `originLatitude` REAL NOT NULL, `originLongitude` REAL NOT NULL, `destinationLatitude` REAL NOT NULL, `destinationLongitude` REAL NOT NULL, `distance` INTEGER NOT NULL, `distanceText` TEXT, `duration` INTEGER NOT NULL, `durationText` TEXT, `mode` TEXT, `units` TEXT, `routing` TEXT, `language` TEXT, `locationId` INTEGER NOT NULL)");
                db.execSql("CREATE TABLE IF NOT EXISTS `RegionDuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionIdentifier` TEXT, `entryTime` INTEGER NOT NULL, `exitTime` INTEGER NOT NULL)");
                // Both branches write their own row to the same table name with the same fixed id.
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps a single row. Re-running overwrites
                // the stored hash instead of adding a second row or failing on the primary key.
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6fab597d7c72fb1243b4cc437e24a40')");
                break;
            }
            // Dependency is created before WorkSpec, although its foreign keys point at WorkSpec.
            // SQLite accepts a reference to a parent table that does not exist yet and resolves it
            // only when rows are written. Reordering these statements is therefore not required.
            case 0: {
                // Both key columns reference WorkSpec.id with CASCADE on update and delete.
                // Deleting or renaming a WorkSpec row removes or rewrites its Dependency rows in
                // either role. This only happens while foreign key enforcement is on for the
                // connection.
                db.execSql("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The index names here must equal the names given to IndexSpec in h(). Otherwise
                // the comparison fails even when the indexed columns match.
                db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                db.execSql("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSql("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSql("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSql("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSql("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSql("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same fixed-id overwrite as the geofencing branch, with this schema's own hash.
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            }
        }
    }
    
    /**
     * version goes only to the superclass. variant is kept here to pick the schema branch in a()
     * and h().
     */
    public SchemaDelegate(final ItemProxyLive database, final int version, final int variant) {
        super(version);
        this.variant = variant;
        this.database = database;
    }
    
    /**
     * Checks the eight geofencing tables in the order they are created and stops at the first that
     * differs. A failure therefore names only that table, even if later ones also differ. The
     * method reads no instance state.
     */
    private static c1_2 validateGeofencingSchema(final SqlDatabase db) {
        // The number is only the map's starting size and has no effect on the result. It equals
        // the column count, here 10 entries, the same 10 columns as the CREATE statement for
        // visits.
        final HashMap visitsColumns = new HashMap(10);
        // The first argument follows the column's place in the primary key, 1 for the
        // single-column key id and 0 for the rest. The boolean follows NOT NULL in the CREATE
        // statement. Either value out of step with a() makes the tables compare unequal.
        visitsColumns.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        // uuid is the one nullable column here, as it has no NOT NULL in the CREATE statement.
        visitsColumns.put("uuid", new ColumnSpec(0, "uuid", "TEXT", null, false, 1));
        visitsColumns.put("lat", new ColumnSpec(0, "lat", "REAL", null, true, 1));
        visitsColumns.put("lng", new ColumnSpec(0, "lng", "REAL", null, true, 1));
        visitsColumns.put("accuracy", new ColumnSpec(0, "accuracy", "REAL", null, true, 1));
        visitsColumns.put("startTime", new ColumnSpec(0, "startTime", "INTEGER", null, true, 1));
        visitsColumns.put("endTime", new ColumnSpec(0, "endTime", "INTEGER", null, true, 1));
        visitsColumns.put("nbPoint", new ColumnSpec(0, "nbPoint", "INTEGER", null, true, 1));
        visitsColumns.put("duration", new ColumnSpec(0, "duration", "INTEGER", null, true, 1));
        visitsColumns.put("isUpload", new ColumnSpec(0, "isUpload", "INTEGER", null, true, 1));
        // The two empty sets are the expected foreign keys and indices. visits is created with
        // neither, so any index added to the real table makes this check fail.
        final TableSpec visitsExpected = new TableSpec("visits", visitsColumns, new HashSet(0), new HashSet(0));
        // The found spec is read from the live database. Expected and found are compared as whole
        // values: columns, foreign keys and indices together.
        final TableSpec visitsFound = TableSpec.readFrom(db, "visits");
        // A mismatch ends validation at once and returns a result built with the message and
        // false.
        if (!visitsExpected.equals(visitsFound)) {
            // The message names the table and its entity class, followed by both specs. Whoever
            // reads the failure can compare the expected and found layouts directly.
            return new c1_2("visits(com.webgeoservices.woosmapgeofencingcore.database.Visit).\n Expected:\n" + visitsExpected + "\n Found:\n" + visitsFound, false);
        }
        final HashMap movingPositionsColumns = new HashMap(7);
        movingPositionsColumns.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        movingPositionsColumns.put("lat", new ColumnSpec(0, "lat", "REAL", null, true, 1));
        movingPositionsColumns.put("lng", new ColumnSpec(0, "lng", "REAL", null, true, 1));
        movingPositionsColumns.put("accuracy", new ColumnSpec(0, "accuracy", "REAL", null, true, 1));
        movingPositionsColumns.put("speed", new ColumnSpec(0, "speed", "REAL", null, true, 1));
        movingPositionsColumns.put("dateTime", new ColumnSpec(0, "dateTime", "INTEGER", null, true, 1));
        movingPositionsColumns.put("isUpload", new ColumnSpec(0, "isUpload", "INTEGER", null, true, 1));
        final TableSpec movingPositionsExpected = new TableSpec("movingpositions", movingPositionsColumns, new HashSet(0), new HashSet(0));
        final TableSpec movingPositionsFound = TableSpec.readFrom(db, "movingpositions");
        if (!movingPositionsExpected.equals(movingPositionsFound)) {
            return new c1_2("movingpositions(com.webgeoservices.woosmapgeofencingcore.database.MovingPosition).\n Expected:\n" + movingPositionsExpected + "\n Found:\n" + movingPositionsFound, false);
        }
        final HashMap poiColumns = new HashMap(21);
        poiColumns.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        poiColumns.put("locationId", new ColumnSpec(0, "locationId", "INTEGER", null, true, 1));
        poiColumns.put("lat", new ColumnSpec(0, "lat", "REAL", null, true, 1));
        poiColumns.put("lng", new ColumnSpec(0, "lng", "REAL", null, true, 1));
        poiColumns.put("name", new ColumnSpec(0, "name", "TEXT", null, false, 1));
        poiColumns.put("idStore", new ColumnSpec(0, "idStore", "TEXT", null, false, 1));
        poiColumns.put("city", new ColumnSpec(0, "city", "TEXT", null, false, 1));
        poiColumns.put("zipCode", new ColumnSpec(0, "zipCode", "TEXT", null, false, 1));
        // distance is REAL in POI, but INTEGER in regions, regionLogs and distances. Each spec
        // must keep its own table's type.
        poiColumns.put("distance", new ColumnSpec(0, "distance", "REAL", null, true, 1));
        poiColumns.put("travelingDistance", new ColumnSpec(0, "travelingDistance", "TEXT", null, false, 1));
        // duration is TEXT in POI, but INTEGER in the other tables that have it.
        poiColumns.put("duration", new ColumnSpec(0, "duration", "TEXT", null, false, 1));
        poiColumns.put("dateTime", new ColumnSpec(0, "dateTime", "INTEGER", null, true, 1));
        poiColumns.put("data", new ColumnSpec(0, "data", "TEXT", null, false, 1));
        poiColumns.put("radius", new ColumnSpec(0, "radius", "INTEGER", null, true, 1));
        poiColumns.put("contact", new ColumnSpec(0, "contact", "TEXT", null, false, 1));
        poiColumns.put("tags", new ColumnSpec(0, "tags", "TEXT", null, false, 1));
        poiColumns.put("types", new ColumnSpec(0, "types", "TEXT", null, false, 1));
        poiColumns.put("countryCode", new ColumnSpec(0, "countryCode", "TEXT", null, false, 1));
        poiColumns.put("address", new ColumnSpec(0, "address", "TEXT", null, false, 1));
        poiColumns.put("openNow", new ColumnSpec(0, "openNow", "INTEGER", null, true, 1));
        poiColumns.put("userProperties", new ColumnSpec(0, "userProperties", "TEXT", null, false, 1));
        final TableSpec poiExpected = new TableSpec("POI", poiColumns, new HashSet(0), new HashSet(0));
        final TableSpec poiFound = TableSpec.readFrom(db, "POI");
        if (!poiExpected.equals(poiFound)) {
            return new c1_2("POI(com.webgeoservices.woosmapgeofencingcore.database.POI).\n Expected:\n" + poiExpected + "\n Found:\n" + poiFound, false);
        }
        // ZOI has 19 columns, so the map starts at 19. The four matrix columns together form the
        // 2x2 entries x00, x01, x10 and x11.
        final HashMap zoiColumns = new HashMap(19);
        zoiColumns.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        zoiColumns.put("uuid", new ColumnSpec(0, "uuid", "TEXT", null, false, 1));
        zoiColumns.put("idVisits", new ColumnSpec(0, "idVisits", "TEXT", null, false, 1));
        zoiColumns.put("lngMean", new ColumnSpec(0, "lngMean", "REAL", null, true, 1));
        zoiColumns.put("latMean", new ColumnSpec(0, "latMean", "REAL", null, true, 1));
        zoiColumns.put("age", new ColumnSpec(0, "age", "REAL", null, true, 1));
        zoiColumns.put("accumulator", new ColumnSpec(0, "accumulator", "REAL", null, true, 1));
        zoiColumns.put("covariance_det", new ColumnSpec(0, "covariance_det", "REAL", null, true, 1));
        zoiColumns.put("prior_probability", new ColumnSpec(0, "prior_probability", "REAL", null, true, 1));
        zoiColumns.put("x00Covariance_matrix_inverse", new ColumnSpec(0, "x00Covariance_matrix_inverse", "REAL", null, true, 1));
        zoiColumns.put("x01Covariance_matrix_inverse", new ColumnSpec(0, "x01Covariance_matrix_inverse", "REAL", null, true, 1));
        zoiColumns.put("x10Covariance_matrix_inverse", new ColumnSpec(0, "x10Covariance_matrix_inverse", "REAL", null, true, 1));
        zoiColumns.put("x11Covariance_matrix_inverse", new ColumnSpec(0, "x11Covariance_matrix_inverse", "REAL", null, true, 1));
        zoiColumns.put("wktPolygon", new ColumnSpec(0, "wktPolygon", "TEXT", null, false, 1));
        zoiColumns.put("startTime", new ColumnSpec(0, "startTime", "INTEGER", null, true, 1));
        zoiColumns.put("endTime", new ColumnSpec(0, "endTime", "INTEGER", null, true, 1));
        zoiColumns.put("duration", new ColumnSpec(0, "duration", "INTEGER", null, true, 1));
        zoiColumns.put("period", new ColumnSpec(0, "period", "TEXT", null, false, 1));
        zoiColumns.put("weekly_density", new ColumnSpec(0, "weekly_density", "TEXT", null, false, 1));
        final TableSpec zoiExpected = new TableSpec("ZOI", zoiColumns, new HashSet(0), new HashSet(0));
        final TableSpec zoiFound = TableSpec.readFrom(db, "ZOI");
        if (!zoiExpected.equals(zoiFound)) {
            return new c1_2("ZOI(com.webgeoservices.woosmapgeofencingcore.database.ZOI).\n Expected:\n" + zoiExpected + "\n Found:\n" + zoiFound, false);
        }
        final HashMap regionsColumns = new HashMap(16);
        regionsColumns.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        regionsColumns.put("locationId", new ColumnSpec(0, "locationId", "INTEGER", null, true, 1));
        regionsColumns.put("identifier", new ColumnSpec(0, "identifier", "TEXT", null, false, 1));
        regionsColumns.put("lat", new ColumnSpec(0, "lat", "REAL", null, true, 1));
        regionsColumns.put("lng", new ColumnSpec(0, "lng", "REAL", null, true, 1));
        regionsColumns.put("radius", new ColumnSpec(0, "radius", "REAL", null, true, 1));
        regionsColumns.put("didEnter", new ColumnSpec(0, "didEnter", "INTEGER", null, true, 1));
        regionsColumns.put("idStore", new ColumnSpec(0, "idStore", "TEXT", null, false, 1));
        regionsColumns.put("dateTime", new ColumnSpec(0, "dateTime", "INTEGER", null, true, 1));
        regionsColumns.put("isCurrentPositionInside", new ColumnSpec(0, "isCurrentPositionInside", "INTEGER", null, true, 1));
        regionsColumns.put("distance", new ColumnSpec(0, "distance", "INTEGER", null, true, 1));
        regionsColumns.put("distanceText", new ColumnSpec(0, "distanceText", "TEXT", null, false, 1));
        regionsColumns.put("duration", new ColumnSpec(0, "duration", "INTEGER", null, true, 1));
        regionsColumns.put("durationText", new ColumnSpec(0, "durationText", "TEXT", null, false, 1));
        regionsColumns.put("type", new ColumnSpec(0, "type", "TEXT", null, false, 1));
        regionsColumns.put("expectedAverageSpeed", new ColumnSpec(0, "expectedAverageSpeed", "REAL", null, true, 1));
        final TableSpec regionsExpected = new TableSpec("regions", regionsColumns, new HashSet(0), new HashSet(0));
        final TableSpec regionsFound = TableSpec.readFrom(db, "regions");
        if (!regionsExpected.equals(regionsFound)) {
            return new c1_2("regions(com.webgeoservices.woosmapgeofencingcore.database.Region).\n Expected:\n" + regionsExpected + "\n Found:\n" + regionsFound, false);
        }
        // regionLogs repeats the 16 columns of regions and adds eventName and spentTime, giving
        // 18. A change to a shared column has to be made in both tables.
        final HashMap regionLogsColumns = new HashMap(18);
        regionLogsColumns.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        regionLogsColumns.put("locationId", new ColumnSpec(0, "locationId", "INTEGER", null, true, 1));
        regionLogsColumns.put("identifier", new ColumnSpec(0, "identifier", "TEXT", null, false, 1));
        regionLogsColumns.put("lat", new ColumnSpec(0, "lat", "REAL", null, true, 1));
        regionLogsColumns.put("lng", new ColumnSpec(0, "lng", "REAL", null, true, 1));
        regionLogsColumns.put("radius", new ColumnSpec(0, "radius", "REAL", null, true, 1));
        regionLogsColumns.put("didEnter", new ColumnSpec(0, "didEnter", "INTEGER", null, true, 1));
        regionLogsColumns.put("idStore", new ColumnSpec(0, "idStore", "TEXT", null, false, 1));
        regionLogsColumns.put("dateTime", new ColumnSpec(0, "dateTime", "INTEGER", null, true, 1));
        regionLogsColumns.put("isCurrentPositionInside", new ColumnSpec(0, "isCurrentPositionInside", "INTEGER", null, true, 1));
        regionLogsColumns.put("distance", new ColumnSpec(0, "distance", "INTEGER", null, true, 1));
        regionLogsColumns.put("distanceText", new ColumnSpec(0, "distanceText", "TEXT", null, false, 1));
        regionLogsColumns.put("duration", new ColumnSpec(0, "duration", "INTEGER", null, true, 1));
        regionLogsColumns.put("durationText", new ColumnSpec(0, "durationText", "TEXT", null, false, 1));
        regionLogsColumns.put("type", new ColumnSpec(0, "type", "TEXT", null, false, 1));
        regionLogsColumns.put("expectedAverageSpeed", new ColumnSpec(0, "expectedAverageSpeed", "REAL", null, true, 1));
        regionLogsColumns.put("eventName", new ColumnSpec(0, "eventName", "TEXT", null, false, 1));
        regionLogsColumns.put("spentTime", new ColumnSpec(0, "spentTime", "INTEGER", null, true, 1));
        final TableSpec regionLogsExpected = new TableSpec("regionLogs", regionLogsColumns, new HashSet(0), new HashSet(0));
        final TableSpec regionLogsFound = TableSpec.readFrom(db, "regionLogs");
        if (!regionLogsExpected.equals(regionLogsFound)) {
            return new c1_2("regionLogs(com.webgeoservices.woosmapgeofencingcore.database.RegionLog).\n Expected:\n" + regionLogsExpected + "\n Found:\n" + regionLogsFound, false);
        }
        final HashMap distancesColumns = new HashMap(15);
        distancesColumns.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        distancesColumns.put("dateTime", new ColumnSpec(0, "dateTime", "INTEGER", null, true, 1));
        distancesColumns.put("originLatitude", new ColumnSpec(0, "originLatitude", "REAL", null, true, 1));
        distancesColumns.put("originLongitude", new ColumnSpec(0, "originLongitude", "REAL", null, true, 1));
        distancesColumns.put("destinationLatitude", new ColumnSpec(0, "destinationLatitude", "REAL", null, true, 1));
        distancesColumns.put("destinationLongitude", new ColumnSpec(0, "destinationLongitude", "REAL", null, true, 1));
        distancesColumns.put("distance", new ColumnSpec(0, "distance", "INTEGER", null, true, 1));
        distancesColumns.put("distanceText", new ColumnSpec(0, "distanceText", "TEXT", null, false, 1));
        distancesColumns.put("duration", new ColumnSpec(0, "duration", "INTEGER", null, true, 1));
        distancesColumns.put("durationText", new ColumnSpec(0, "durationText", "TEXT", null, false, 1));
        distancesColumns.put("mode", new ColumnSpec(0, "mode", "TEXT", null, false, 1));
        distancesColumns.put("units", new ColumnSpec(0, "units", "TEXT", null, false, 1));
        distancesColumns.put("routing", new ColumnSpec(0, "routing", "TEXT", null, false, 1));
        distancesColumns.put("language", new ColumnSpec(0, "language", "TEXT", null, false, 1));
        distancesColumns.put("locationId", new ColumnSpec(0, "locationId", "INTEGER", null, true, 1));
        final TableSpec distancesExpected = new TableSpec("distances", distancesColumns, new HashSet(0), new HashSet(0));
        final TableSpec distancesFound = TableSpec.readFrom(db, "distances");
        if (!distancesExpected.equals(distancesFound)) {
            return new c1_2("distances(com.webgeoservices.woosmapgeofencingcore.database.Distance).\n Expected:\n" + distancesExpected + "\n Found:\n" + distancesFound, false);
        }
        final HashMap regionDurationColumns = new HashMap(4);
        regionDurationColumns.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        regionDurationColumns.put("regionIdentifier", new ColumnSpec(0, "regionIdentifier", "TEXT", null, false, 1));
        regionDurationColumns.put("entryTime", new ColumnSpec(0, "entryTime", "INTEGER", null, true, 1));
        regionDurationColumns.put("exitTime", new ColumnSpec(0, "exitTime", "INTEGER", null, true, 1));
        final TableSpec regionDurationExpected = new TableSpec("RegionDuration", regionDurationColumns, new HashSet(0), new HashSet(0));
        final TableSpec regionDurationFound = TableSpec.readFrom(db, "RegionDuration");
        if (!regionDurationExpected.equals(regionDurationFound)) {
            return new c1_2("RegionDuration(com.webgeoservices.woosmapgeofencingcore.database.RegionDuration).\n Expected:\n" + regionDurationExpected + "\n Found:\n" + regionDurationFound, false);
        }
        // Reached only when all eight tables matched. It returns no message and true.
        return new c1_2(null, true);
    }
    
    /**
     * Checks the live database against the schema selected by variant. It returns the first
     * mismatch found, or a result with a null message and true.
     */
    @Override
    public final c1_2 h(final SqlDatabase db) {
        switch (this.variant) {
            // The geofencing check is a separate static method; the WorkManager check follows
            // inline.
            default: {
                return validateGeofencingSchema(db);
            }
            case 0: {
                // Dependency has a composite primary key, so its two columns take key positions 1
                // and 2 in the declared order, work_spec_id then prerequisite_id. Swapping the
                // order in PRIMARY KEY(...) would require swapping these numbers.
                final HashMap dependencyColumns = new HashMap(2);
                dependencyColumns.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                dependencyColumns.put("prerequisite_id", new ColumnSpec(2, "prerequisite_id", "TEXT", null, true, 1));
                final HashSet dependencyForeignKeys = new HashSet(2);
                // There are two foreign keys to the same parent column, one per key column. Both
                // must stay in the set for the comparison to pass, since each is a separate
                // constraint in the table.
                dependencyForeignKeys.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                final HashSet dependencyIndices = new HashSet(2);
                // These index specs hold only the name and column list. The indexed column must
                // match the CREATE INDEX statement in a().
                dependencyIndices.add(new IndexSpec("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                dependencyIndices.add(new IndexSpec("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                final TableSpec dependencyExpected = new TableSpec("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                final TableSpec dependencyFound = TableSpec.readFrom(db, "Dependency");
                if (!dependencyExpected.equals(dependencyFound)) {
                    return new c1_2("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound, false);
                }
                // WorkSpec has 25 columns. Only id is a key column. input_merger_class_name,
                // required_network_type and content_uri_triggers are the only nullable ones.
                final HashMap workSpecColumns = new HashMap(25);
                // Unlike the geofencing tables, the key here is TEXT rather than an INTEGER
                // AUTOINCREMENT column.
                workSpecColumns.put("id", new ColumnSpec(1, "id", "TEXT", null, true, 1));
                workSpecColumns.put("state", new ColumnSpec(0, "state", "INTEGER", null, true, 1));
                workSpecColumns.put("worker_class_name", new ColumnSpec(0, "worker_class_name", "TEXT", null, true, 1));
                workSpecColumns.put("input_merger_class_name", new ColumnSpec(0, "input_merger_class_name", "TEXT", null, false, 1));
                workSpecColumns.put("input", new ColumnSpec(0, "input", "BLOB", null, true, 1));
                workSpecColumns.put("output", new ColumnSpec(0, "output", "BLOB", null, true, 1));
                workSpecColumns.put("initial_delay", new ColumnSpec(0, "initial_delay", "INTEGER", null, true, 1));
                workSpecColumns.put("interval_duration", new ColumnSpec(0, "interval_duration", "INTEGER", null, true, 1));
                workSpecColumns.put("flex_duration", new ColumnSpec(0, "flex_duration", "INTEGER", null, true, 1));
                workSpecColumns.put("run_attempt_count", new ColumnSpec(0, "run_attempt_count", "INTEGER", null, true, 1));
                workSpecColumns.put("backoff_policy", new ColumnSpec(0, "backoff_policy", "INTEGER", null, true, 1));
                workSpecColumns.put("backoff_delay_duration", new ColumnSpec(0, "backoff_delay_duration", "INTEGER", null, true, 1));
                workSpecColumns.put("period_start_time", new ColumnSpec(0, "period_start_time", "INTEGER", null, true, 1));
                workSpecColumns.put("minimum_retention_duration", new ColumnSpec(0, "minimum_retention_duration", "INTEGER", null, true, 1));
                workSpecColumns.put("schedule_requested_at", new ColumnSpec(0, "schedule_requested_at", "INTEGER", null, true, 1));
                workSpecColumns.put("run_in_foreground", new ColumnSpec(0, "run_in_foreground", "INTEGER", null, true, 1));
                workSpecColumns.put("out_of_quota_policy", new ColumnSpec(0, "out_of_quota_policy", "INTEGER", null, true, 1));
                workSpecColumns.put("required_network_type", new ColumnSpec(0, "required_network_type", "INTEGER", null, false, 1));
                workSpecColumns.put("requires_charging", new ColumnSpec(0, "requires_charging", "INTEGER", null, true, 1));
                workSpecColumns.put("requires_device_idle", new ColumnSpec(0, "requires_device_idle", "INTEGER", null, true, 1));
                workSpecColumns.put("requires_battery_not_low", new ColumnSpec(0, "requires_battery_not_low", "INTEGER", null, true, 1));
                workSpecColumns.put("requires_storage_not_low", new ColumnSpec(0, "requires_storage_not_low", "INTEGER", null, true, 1));
                workSpecColumns.put("trigger_content_update_delay", new ColumnSpec(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
                workSpecColumns.put("trigger_max_content_delay", new ColumnSpec(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
                workSpecColumns.put("content_uri_triggers", new ColumnSpec(0, "content_uri_triggers", "BLOB", null, false, 1));
                // WorkSpec references no table, so its set is empty. The other WorkManager tables
                // are the ones that reference it.
                final HashSet workSpecForeignKeys = new HashSet(0);
                // Two indices are declared here, matching the two CREATE INDEX statements that
                // follow the WorkSpec table in a().
                final HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new IndexSpec("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                workSpecIndices.add(new IndexSpec("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                final TableSpec workSpecExpected = new TableSpec("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                final TableSpec workSpecFound = TableSpec.readFrom(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new c1_2("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound, false);
                }
                final HashMap workTagColumns = new HashMap(2);
                // WorkTag's key is (tag, work_spec_id) in that order. tag therefore has position 1
                // even though the foreign key is on work_spec_id.
                workTagColumns.put("tag", new ColumnSpec(1, "tag", "TEXT", null, true, 1));
                workTagColumns.put("work_spec_id", new ColumnSpec(2, "work_spec_id", "TEXT", null, true, 1));
                final HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new IndexSpec("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                final TableSpec workTagExpected = new TableSpec("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                final TableSpec workTagFound = TableSpec.readFrom(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new c1_2("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound, false);
                }
                final HashMap systemIdInfoColumns = new HashMap(2);
                // work_spec_id alone is the key, so at most one SystemIdInfo row exists per
                // WorkSpec row.
                systemIdInfoColumns.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                systemIdInfoColumns.put("system_id", new ColumnSpec(0, "system_id", "INTEGER", null, true, 1));
                final HashSet systemIdInfoForeignKeys = new HashSet(1);
                systemIdInfoForeignKeys.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // No index is expected because a() creates none for this table. Its only foreign
                // key column is already the whole primary key.
                final TableSpec systemIdInfoExpected = new TableSpec("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, new HashSet(0));
                final TableSpec systemIdInfoFound = TableSpec.readFrom(db, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new c1_2("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound, false);
                }
                final HashMap workNameColumns = new HashMap(2);
                // Same layout as WorkTag: name at position 1 and work_spec_id at position 2, with
                // an index on work_spec_id.
                workNameColumns.put("name", new ColumnSpec(1, "name", "TEXT", null, true, 1));
                workNameColumns.put("work_spec_id", new ColumnSpec(2, "work_spec_id", "TEXT", null, true, 1));
                final HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet workNameIndices = new HashSet(1);
                workNameIndices.add(new IndexSpec("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                final TableSpec workNameExpected = new TableSpec("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                final TableSpec workNameFound = TableSpec.readFrom(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new c1_2("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound, false);
                }
                final HashMap workProgressColumns = new HashMap(2);
                // One progress row at most per WorkSpec row, keyed and cascaded on work_spec_id.
                // The table has no separate index, as in a().
                workProgressColumns.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                workProgressColumns.put("progress", new ColumnSpec(0, "progress", "BLOB", null, true, 1));
                final HashSet workProgressForeignKeys = new HashSet(1);
                workProgressForeignKeys.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final TableSpec workProgressExpected = new TableSpec("WorkProgress", workProgressColumns, workProgressForeignKeys, new HashSet(0));
                final TableSpec workProgressFound = TableSpec.readFrom(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new c1_2("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound, false);
                }
                final HashMap preferenceColumns = new HashMap(2);
                preferenceColumns.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
                // long_value is the only nullable column in Preference, matching the absence of
                // NOT NULL in a(). A row may carry a key with no value.
                preferenceColumns.put("long_value", new ColumnSpec(0, "long_value", "INTEGER", null, false, 1));
                final TableSpec preferenceExpected = new TableSpec("Preference", preferenceColumns, new HashSet(0), new HashSet(0));
                final TableSpec preferenceFound = TableSpec.readFrom(db, "Preference");
                if (!preferenceExpected.equals(preferenceFound)) {
                    return new c1_2("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound, false);
                }
                // Reached only when all seven WorkManager tables matched. Preference is checked
                // last, so it is reported only when every earlier table was correct.
                return new c1_2(null, true);
            }
        }
    }
}
