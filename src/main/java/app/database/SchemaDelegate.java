/*
 * Supplies Room with the layout of one of two SQLite databases, chosen by the variant given at
 * construction: a set of work-scheduling tables (variant 0) or a set of location and region tables
 * (any other value). Room's open helper calls createAllTables on a new database, dropAllTables
 * before a destructive rebuild, and onValidateSchema to compare the tables actually on disk with
 * the layouts hard-coded here. Every method switches on the same variant field, so for each branch
 * the table lists in create, drop and validate must stay in step. Creation also writes an identity
 * hash into room_master_table, which Room compares on later opens to detect a schema that no
 * longer matches.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds no database state beyond its two final fields; each method acts only on the
 * SupportSQLiteDatabase it is handed, so correctness depends on the variant matching the database
 * file the helper opened.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate
{
    // 0 selects the WorkManager schema, any other value the geofencing schema.
    public final int variant;
    public final RoomDatabase database;

    @Override
    public final void createAllTables(final SupportSQLiteDatabase db) {
        // Java takes the default branch for any value without a matching case label, wherever
        // default sits in the source, so variant 0 runs case 0 while 1, 2 or -1 all build the
        // geofencing tables.
        switch (this.variant) {
            default: {
                // Each geofencing table uses an auto-incrementing integer id, declares no foreign
                // keys or indices, and marks numeric columns NOT NULL while TEXT columns may hold
                // NULL; validateGeofencingSchema expects exactly this shape, so a column added
                // here must also be added there with the same type and null flag.
                db.execSQL("CREATE TABLE IF NOT EXISTS `visits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `nbPoint` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
                // IF NOT EXISTS turns each statement into a no-op when the table is already
                // present, so a rerun after a partial create does not fail, but it also leaves an
                // existing table with an older layout untouched for validation to catch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `movingpositions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `speed` REAL NOT NULL, `dateTime` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
                // In this table distance is REAL and duration is TEXT, whereas regions, regionLogs
                // and distances declare both as INTEGER; the validator checks each table
                // separately, so a type change has to be made per table in both places.
                db.execSQL("CREATE TABLE IF NOT EXISTS `POI` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationId` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `name` TEXT, `idStore` TEXT, `city` TEXT, `zipCode` TEXT, `distance` REAL NOT NULL, `travelingDistance` TEXT, `duration` TEXT, `dateTime` INTEGER NOT NULL, `data` TEXT, `radius` INTEGER NOT NULL, `contact` TEXT, `tags` TEXT, `types` TEXT, `countryCode` TEXT, `address` TEXT, `openNow` INTEGER NOT NULL, `userProperties` TEXT)");
                // The four x..Covariance_matrix_inverse columns and covariance_det are NOT NULL
                // REAL, so every row needs a value for each, while wktPolygon, period and
                // weekly_density are nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZOI` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `idVisits` TEXT, `lngMean` REAL NOT NULL, `latMean` REAL NOT NULL, `age` REAL NOT NULL, `accumulator` REAL NOT NULL, `covariance_det` REAL NOT NULL, `prior_probability` REAL NOT NULL, `x00Covariance_matrix_inverse` REAL NOT NULL, `x01Covariance_matrix_inverse` REAL NOT NULL, `x10Covariance_matrix_inverse` REAL NOT NULL, `x11Covariance_matrix_inverse` REAL NOT NULL, `wktPolygon` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `period` TEXT, `weekly_density` TEXT)");
                // regions and regionLogs share their first sixteen columns with identical names
                // and types; regionLogs adds eventName and spentTime on top.
                db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationId` INTEGER NOT NULL, `identifier` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius` REAL NOT NULL, `didEnter` INTEGER NOT NULL, `idStore` TEXT, `dateTime` INTEGER NOT NULL, `isCurrentPositionInside` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `distanceText` TEXT, `duration` INTEGER NOT NULL, `durationText` TEXT, `type` TEXT, `expectedAverageSpeed` REAL NOT NULL)");
                // A change to one of the shared columns has to be repeated in both create
                // statements and both validator blocks, or the two copies drift and only one of
                // them passes validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `regionLogs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationId` INTEGER NOT NULL, `identifier` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius` REAL NOT NULL, `didEnter` INTEGER NOT NULL, `idStore` TEXT, `dateTime` INTEGER NOT NULL, `isCurrentPositionInside` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `distanceText` TEXT, `duration` INTEGER NOT NULL, `durationText` TEXT, `type` TEXT, `expectedAverageSpeed` REAL NOT NULL, `eventName` TEXT, `spentTime` INTEGER NOT NULL)");
                // Origin and destination are four separate REAL columns with no unique constraint,
                // so repeated rows for the same pair are allowed; only id is unique.
                db.execSQL("CREATE TABLE IF NOT EXISTS `distances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `originLatitude` REAL NOT NULL, `originLongitude` REAL NOT NULL, `destinationLatitude` REAL NOT NULL, `destinationLongitude` REAL NOT NULL, `distance` INTEGER NOT NULL, `distanceText` TEXT, `duration` INTEGER NOT NULL, `durationText` TEXT, `mode` TEXT, `units` TEXT, `routing` TEXT, `language` TEXT, `locationId` INTEGER NOT NULL)");
                // No foreign key is declared anywhere in this branch, so deleting a row in one
                // table never cascades to, or is blocked by, rows in another.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RegionDuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionIdentifier` TEXT, `entryTime` INTEGER NOT NULL, `exitTime` INTEGER NOT NULL)");
                // Room's bookkeeping table is created alongside the entity tables so the identity
                // hash written next has somewhere to go on a fresh database.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so running creation again
                // overwrites the stored hash instead of adding a second one; the value differs
                // from the one written in case 0, so each schema identifies itself separately.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6fab597d7c72fb1243b4cc437e24a40')");
                // This break keeps the default branch from falling through into case 0 below,
                // which would otherwise add every work table to the geofencing database as well.
                break;
            }
            // Every table in this branch except WorkSpec and Preference carries work_spec_id as a
            // foreign key into WorkSpec.id.
            case 0: {
                // Dependency is created before the WorkSpec table it references; SQLite accepts a
                // foreign key to a table that does not yet exist and only resolves it when rows
                // are written, so this order does not fail. The composite primary key rejects a
                // second row with the same work_spec_id and prerequisite_id pair.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each side of a dependency gets its own non-unique index; the names must match
                // those in onValidateSchema, because the expected indices there are identified by
                // name and column list.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // id is a TEXT primary key with no auto-increment, so every insert must supply a
                // unique id; input_merger_class_name, required_network_type and
                // content_uri_triggers are the only nullable columns, and the rest must be given
                // values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Both WorkSpec indices are non-unique, matching the false uniqueness flag the
                // validator expects for them.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The composite key allows many tags per work item and the same tag on many items;
                // only an exact repeat of the tag and work_spec_id pair is rejected.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo keys on work_spec_id alone, so each work item has at most one
                // system_id row, and no separate index is declared for it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // As with WorkTag, the composite key lets one name cover several work items while
                // forbidding a duplicate name and item pair.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // WorkProgress holds at most one non-null progress blob per work item; where
                // SQLite enforces foreign keys, deleting the WorkSpec row removes it through the
                // cascade.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference stands alone: a TEXT key, a nullable INTEGER value, and no foreign
                // keys or indices.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same single-row write as in the other branch, carrying this schema's own hash
                // for Room to compare on later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            }
        }
    }
    
    /**
     * The version goes to the base delegate, which Room compares with the database file's version
     * to choose between creating and migrating; variant and database are final, so one instance
     * serves one schema for its whole lifetime.
     */
    public SchemaDelegate(final RoomDatabase database, final int version, final int variant) {
        super(version);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Drops every table of the selected schema; Room calls it before a destructive migration
     * creates them again.
     */
    @Override
    public final void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the entity tables; room_master_table stays in place, and the INSERT OR
        // REPLACE in createAllTables overwrites its hash when the tables are recreated.
        switch (this.variant) {
            default: {
                // IF EXISTS lets the drop run on a partly created database without failing on
                // tables that were never made.
                db.execSQL("DROP TABLE IF EXISTS `visits`");
                db.execSQL("DROP TABLE IF EXISTS `movingpositions`");
                db.execSQL("DROP TABLE IF EXISTS `POI`");
                db.execSQL("DROP TABLE IF EXISTS `ZOI`");
                db.execSQL("DROP TABLE IF EXISTS `regions`");
                db.execSQL("DROP TABLE IF EXISTS `regionLogs`");
                db.execSQL("DROP TABLE IF EXISTS `distances`");
                db.execSQL("DROP TABLE IF EXISTS `RegionDuration`");
                // As in createAllTables, this break stops the default branch from falling into
                // case 0 and dropping the work tables too.
                break;
            }
            case 0: {
                // Dropping a table also removes its indices in SQLite, so the indices created for
                // these tables need no DROP INDEX statements of their own.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                break;
            }
        }
    }

    // Neither schema has callbacks to run once created or opened; the database keeps the open
    // connection itself.
    @Override
    public final void onCreate(final SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(final SupportSQLiteDatabase db) {
    }
    
    /**
     * Checks the eight geofencing tables in the order they are created and returns at the first
     * table whose on-disk layout differs, so a failure names at most one table even if several are
     * wrong; success requires every table to match exactly.
     */
    private static ValidationResult validateGeofencingSchema(final SupportSQLiteDatabase db) {
        // The map's initial capacity equals the column count, 10 here; it is only a sizing hint
        // and does not limit or check how many columns are put.
        final HashMap visitsColumns = new HashMap(10);
        // Column arguments are name, declared type, NOT NULL flag and position in the primary key:
        // id is 1 because it is the only key column, every other column is 0, and the null means
        // no default value is expected.
        visitsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        visitsColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        visitsColumns.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        visitsColumns.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        visitsColumns.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        visitsColumns.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        visitsColumns.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        visitsColumns.put("nbPoint", new TableInfo.Column("nbPoint", "INTEGER", true, 0, null, 1));
        visitsColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        visitsColumns.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, 1));
        // The two empty sets require the table to have no foreign keys and no indices, so an index
        // added to visits on disk would make the comparison fail.
        final TableInfo visitsExpected = new TableInfo("visits", visitsColumns, new HashSet(0), new HashSet(0));
        // TableInfo.read builds the same kind of description from the live database; a table that
        // does not exist reads back with no columns and so fails the comparison below.
        final TableInfo visitsFound = TableInfo.read(db, "visits");
        // equals compares the table name, the column map, the foreign keys and the indices; a
        // difference in any one of them fails this table.
        if (!visitsExpected.equals(visitsFound)) {
            // The message embeds both layouts through TableInfo's text form so the differing
            // column is visible; Room treats a false result as a failed schema check and raises an
            // error carrying this text.
            return new ValidationResult(false, "visits(com.webgeoservices.woosmapgeofencingcore.database.Visit).\n Expected:\n" + visitsExpected + "\n Found:\n" + visitsFound);
        }
        // movingpositions follows the same three steps as visits: build the expected columns, read
        // the actual table, compare.
        final HashMap movingPositionsColumns = new HashMap(7);
        movingPositionsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        movingPositionsColumns.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        movingPositionsColumns.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        movingPositionsColumns.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        movingPositionsColumns.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        movingPositionsColumns.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        movingPositionsColumns.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, 1));
        final TableInfo movingPositionsExpected = new TableInfo("movingpositions", movingPositionsColumns, new HashSet(0), new HashSet(0));
        final TableInfo movingPositionsFound = TableInfo.read(db, "movingpositions");
        if (!movingPositionsExpected.equals(movingPositionsFound)) {
            return new ValidationResult(false, "movingpositions(com.webgeoservices.woosmapgeofencingcore.database.MovingPosition).\n Expected:\n" + movingPositionsExpected + "\n Found:\n" + movingPositionsFound);
        }
        // 21 columns, matching the POI create statement field for field.
        final HashMap poiColumns = new HashMap(21);
        poiColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        poiColumns.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0, null, 1));
        poiColumns.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        poiColumns.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        poiColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        poiColumns.put("idStore", new TableInfo.Column("idStore", "TEXT", false, 0, null, 1));
        poiColumns.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        poiColumns.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, 1));
        // distance is expected as REAL here; the create statement must declare REAL or this column
        // fails even though the other tables use INTEGER.
        poiColumns.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
        poiColumns.put("travelingDistance", new TableInfo.Column("travelingDistance", "TEXT", false, 0, null, 1));
        poiColumns.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        poiColumns.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        poiColumns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        // radius is INTEGER in POI but REAL in regions and regionLogs, so each validator block
        // keeps its own type for it.
        poiColumns.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, 1));
        poiColumns.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, 1));
        poiColumns.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        poiColumns.put("types", new TableInfo.Column("types", "TEXT", false, 0, null, 1));
        poiColumns.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        poiColumns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        // The true flag requires NOT NULL on disk; dropping NOT NULL from the create statement
        // would fail this check.
        poiColumns.put("openNow", new TableInfo.Column("openNow", "INTEGER", true, 0, null, 1));
        poiColumns.put("userProperties", new TableInfo.Column("userProperties", "TEXT", false, 0, null, 1));
        final TableInfo poiExpected = new TableInfo("POI", poiColumns, new HashSet(0), new HashSet(0));
        final TableInfo poiFound = TableInfo.read(db, "POI");
        if (!poiExpected.equals(poiFound)) {
            return new ValidationResult(false, "POI(com.webgeoservices.woosmapgeofencingcore.database.POI).\n Expected:\n" + poiExpected + "\n Found:\n" + poiFound);
        }
        // 19 columns; id is the only primary key column, and there are no foreign keys or indices.
        final HashMap zoiColumns = new HashMap(19);
        zoiColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        zoiColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        zoiColumns.put("idVisits", new TableInfo.Column("idVisits", "TEXT", false, 0, null, 1));
        zoiColumns.put("lngMean", new TableInfo.Column("lngMean", "REAL", true, 0, null, 1));
        zoiColumns.put("latMean", new TableInfo.Column("latMean", "REAL", true, 0, null, 1));
        zoiColumns.put("age", new TableInfo.Column("age", "REAL", true, 0, null, 1));
        zoiColumns.put("accumulator", new TableInfo.Column("accumulator", "REAL", true, 0, null, 1));
        zoiColumns.put("covariance_det", new TableInfo.Column("covariance_det", "REAL", true, 0, null, 1));
        zoiColumns.put("prior_probability", new TableInfo.Column("prior_probability", "REAL", true, 0, null, 1));
        // The four x.. columns are matched by exact name, so renaming one needs the same change in
        // createAllTables or the column maps will not be equal.
        zoiColumns.put("x00Covariance_matrix_inverse", new TableInfo.Column("x00Covariance_matrix_inverse", "REAL", true, 0, null, 1));
        zoiColumns.put("x01Covariance_matrix_inverse", new TableInfo.Column("x01Covariance_matrix_inverse", "REAL", true, 0, null, 1));
        zoiColumns.put("x10Covariance_matrix_inverse", new TableInfo.Column("x10Covariance_matrix_inverse", "REAL", true, 0, null, 1));
        zoiColumns.put("x11Covariance_matrix_inverse", new TableInfo.Column("x11Covariance_matrix_inverse", "REAL", true, 0, null, 1));
        zoiColumns.put("wktPolygon", new TableInfo.Column("wktPolygon", "TEXT", false, 0, null, 1));
        zoiColumns.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        zoiColumns.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        zoiColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        zoiColumns.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, 1));
        zoiColumns.put("weekly_density", new TableInfo.Column("weekly_density", "TEXT", false, 0, null, 1));
        final TableInfo zoiExpected = new TableInfo("ZOI", zoiColumns, new HashSet(0), new HashSet(0));
        final TableInfo zoiFound = TableInfo.read(db, "ZOI");
        if (!zoiExpected.equals(zoiFound)) {
            return new ValidationResult(false, "ZOI(com.webgeoservices.woosmapgeofencingcore.database.ZOI).\n Expected:\n" + zoiExpected + "\n Found:\n" + zoiFound);
        }
        // 16 columns, identical in name, type and null flag to the first 16 of regionLogs below.
        final HashMap regionsColumns = new HashMap(16);
        regionsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        regionsColumns.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0, null, 1));
        regionsColumns.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
        regionsColumns.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        regionsColumns.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        // radius is REAL in this table, unlike the INTEGER radius expected for POI.
        regionsColumns.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, 1));
        regionsColumns.put("didEnter", new TableInfo.Column("didEnter", "INTEGER", true, 0, null, 1));
        regionsColumns.put("idStore", new TableInfo.Column("idStore", "TEXT", false, 0, null, 1));
        regionsColumns.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        regionsColumns.put("isCurrentPositionInside", new TableInfo.Column("isCurrentPositionInside", "INTEGER", true, 0, null, 1));
        // distance and duration are INTEGER in this table, unlike POI where they are REAL and
        // TEXT.
        regionsColumns.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        regionsColumns.put("distanceText", new TableInfo.Column("distanceText", "TEXT", false, 0, null, 1));
        regionsColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        regionsColumns.put("durationText", new TableInfo.Column("durationText", "TEXT", false, 0, null, 1));
        regionsColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        regionsColumns.put("expectedAverageSpeed", new TableInfo.Column("expectedAverageSpeed", "REAL", true, 0, null, 1));
        final TableInfo regionsExpected = new TableInfo("regions", regionsColumns, new HashSet(0), new HashSet(0));
        final TableInfo regionsFound = TableInfo.read(db, "regions");
        if (!regionsExpected.equals(regionsFound)) {
            return new ValidationResult(false, "regions(com.webgeoservices.woosmapgeofencingcore.database.Region).\n Expected:\n" + regionsExpected + "\n Found:\n" + regionsFound);
        }
        // 18 columns: the regions set plus eventName and spentTime.
        final HashMap regionLogsColumns = new HashMap(18);
        regionLogsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        regionLogsColumns.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0, null, 1));
        regionLogsColumns.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
        regionLogsColumns.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        regionLogsColumns.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        regionLogsColumns.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, 1));
        regionLogsColumns.put("didEnter", new TableInfo.Column("didEnter", "INTEGER", true, 0, null, 1));
        regionLogsColumns.put("idStore", new TableInfo.Column("idStore", "TEXT", false, 0, null, 1));
        regionLogsColumns.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        regionLogsColumns.put("isCurrentPositionInside", new TableInfo.Column("isCurrentPositionInside", "INTEGER", true, 0, null, 1));
        regionLogsColumns.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        regionLogsColumns.put("distanceText", new TableInfo.Column("distanceText", "TEXT", false, 0, null, 1));
        regionLogsColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        regionLogsColumns.put("durationText", new TableInfo.Column("durationText", "TEXT", false, 0, null, 1));
        regionLogsColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        regionLogsColumns.put("expectedAverageSpeed", new TableInfo.Column("expectedAverageSpeed", "REAL", true, 0, null, 1));
        regionLogsColumns.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        // spentTime is required while eventName may be NULL, so a log row needs a spentTime value
        // even without an event name.
        regionLogsColumns.put("spentTime", new TableInfo.Column("spentTime", "INTEGER", true, 0, null, 1));
        final TableInfo regionLogsExpected = new TableInfo("regionLogs", regionLogsColumns, new HashSet(0), new HashSet(0));
        final TableInfo regionLogsFound = TableInfo.read(db, "regionLogs");
        if (!regionLogsExpected.equals(regionLogsFound)) {
            return new ValidationResult(false, "regionLogs(com.webgeoservices.woosmapgeofencingcore.database.RegionLog).\n Expected:\n" + regionLogsExpected + "\n Found:\n" + regionLogsFound);
        }
        // locationId is put last here while regions puts it after id, but the comparison is
        // between maps keyed by name, so insertion order never affects the result.
        final HashMap distancesColumns = new HashMap(15);
        distancesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        distancesColumns.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        distancesColumns.put("originLatitude", new TableInfo.Column("originLatitude", "REAL", true, 0, null, 1));
        distancesColumns.put("originLongitude", new TableInfo.Column("originLongitude", "REAL", true, 0, null, 1));
        distancesColumns.put("destinationLatitude", new TableInfo.Column("destinationLatitude", "REAL", true, 0, null, 1));
        distancesColumns.put("destinationLongitude", new TableInfo.Column("destinationLongitude", "REAL", true, 0, null, 1));
        distancesColumns.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        distancesColumns.put("distanceText", new TableInfo.Column("distanceText", "TEXT", false, 0, null, 1));
        distancesColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        distancesColumns.put("durationText", new TableInfo.Column("durationText", "TEXT", false, 0, null, 1));
        distancesColumns.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, 1));
        distancesColumns.put("units", new TableInfo.Column("units", "TEXT", false, 0, null, 1));
        distancesColumns.put("routing", new TableInfo.Column("routing", "TEXT", false, 0, null, 1));
        distancesColumns.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        distancesColumns.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0, null, 1));
        final TableInfo distancesExpected = new TableInfo("distances", distancesColumns, new HashSet(0), new HashSet(0));
        final TableInfo distancesFound = TableInfo.read(db, "distances");
        if (!distancesExpected.equals(distancesFound)) {
            return new ValidationResult(false, "distances(com.webgeoservices.woosmapgeofencingcore.database.Distance).\n Expected:\n" + distancesExpected + "\n Found:\n" + distancesFound);
        }
        // The last table checked, with 4 columns; reaching the success return below means all
        // eight tables matched.
        final HashMap regionDurationColumns = new HashMap(4);
        regionDurationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        regionDurationColumns.put("regionIdentifier", new TableInfo.Column("regionIdentifier", "TEXT", false, 0, null, 1));
        regionDurationColumns.put("entryTime", new TableInfo.Column("entryTime", "INTEGER", true, 0, null, 1));
        regionDurationColumns.put("exitTime", new TableInfo.Column("exitTime", "INTEGER", true, 0, null, 1));
        final TableInfo regionDurationExpected = new TableInfo("RegionDuration", regionDurationColumns, new HashSet(0), new HashSet(0));
        final TableInfo regionDurationFound = TableInfo.read(db, "RegionDuration");
        if (!regionDurationExpected.equals(regionDurationFound)) {
            return new ValidationResult(false, "RegionDuration(com.webgeoservices.woosmapgeofencingcore.database.RegionDuration).\n Expected:\n" + regionDurationExpected + "\n Found:\n" + regionDurationFound);
        }
        // true with no message reports that every table matched.
        return new ValidationResult(true, null);
    }
    
    /**
     * Dispatches on variant like the other methods; the geofencing checks sit in a separate static
     * method while the work-table checks are inline, and both build, read and compare one table at
     * a time, stopping at the first mismatch.
     */
    @Override
    public final ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        switch (this.variant) {
            default: {
                return validateGeofencingSchema(db);
            }
            case 0: {
                // The key positions 1 and 2 mirror PRIMARY KEY(work_spec_id, prerequisite_id);
                // swapping them would no longer match the column order of the composite key on
                // disk.
                final HashMap dependencyColumns = new HashMap(2);
                dependencyColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                dependencyColumns.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                // One entry per FOREIGN KEY clause in the create statement, both pointing at
                // WorkSpec.id with CASCADE for update and delete; a missing or extra constraint on
                // disk fails the check.
                final HashSet dependencyForeignKeys = new HashSet(2);
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                // Indices are expected by name, uniqueness (false here) and column list, so both
                // indices created in createAllTables must exist on disk with these exact names.
                final HashSet dependencyIndices = new HashSet(2);
                dependencyIndices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                dependencyIndices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                final TableInfo dependencyExpected = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                final TableInfo dependencyFound = TableInfo.read(db, "Dependency");
                if (!dependencyExpected.equals(dependencyFound)) {
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // 25 columns, one per column in the WorkSpec create statement; the three with a
                // false flag are the nullable ones.
                final HashMap workSpecColumns = new HashMap(25);
                workSpecColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                workSpecColumns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                workSpecColumns.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                workSpecColumns.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                workSpecColumns.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                workSpecColumns.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                // required_network_type carries a false flag because the create statement leaves
                // it nullable, unlike the other INTEGER columns in this table.
                workSpecColumns.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                workSpecColumns.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // The empty set reflects that WorkSpec is referenced by other tables but
                // references none itself.
                final HashSet workSpecForeignKeys = new HashSet(0);
                // Both expected indices are non-unique and single-column, matching the two CREATE
                // INDEX statements for WorkSpec.
                final HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                final TableInfo workSpecExpected = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                final TableInfo workSpecFound = TableInfo.read(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                // Both columns are NOT NULL and numbered 1 and 2 in the key, mirroring PRIMARY
                // KEY(tag, work_spec_id).
                final HashMap workTagColumns = new HashMap(2);
                workTagColumns.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                workTagColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                // A single cascading foreign key from work_spec_id to WorkSpec.id, matching the
                // one FOREIGN KEY clause in the create statement.
                final HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                final TableInfo workTagExpected = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                final TableInfo workTagFound = TableInfo.read(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                // One key column plus system_id, one foreign key and an empty index set, so an
                // index added to this table on disk would fail the check.
                final HashMap systemIdInfoColumns = new HashMap(2);
                systemIdInfoColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                systemIdInfoColumns.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                final HashSet systemIdInfoForeignKeys = new HashSet(1);
                systemIdInfoForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final TableInfo systemIdInfoExpected = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, new HashSet(0));
                final TableInfo systemIdInfoFound = TableInfo.read(db, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                }
                // Same shape as WorkTag: a two-column key, one cascading foreign key into WorkSpec
                // and one index on work_spec_id.
                final HashMap workNameColumns = new HashMap(2);
                workNameColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                workNameColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                final HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet workNameIndices = new HashSet(1);
                workNameIndices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                final TableInfo workNameExpected = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                final TableInfo workNameFound = TableInfo.read(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                // work_spec_id alone forms the key and progress is a required BLOB; no indices are
                // expected.
                final HashMap workProgressColumns = new HashMap(2);
                workProgressColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                workProgressColumns.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                final HashSet workProgressForeignKeys = new HashSet(1);
                workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final TableInfo workProgressExpected = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, new HashSet(0));
                final TableInfo workProgressFound = TableInfo.read(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                // Only key belongs to the primary key; long_value has a false flag because it may
                // be NULL, and no foreign keys or indices are expected.
                final HashMap preferenceColumns = new HashMap(2);
                preferenceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                preferenceColumns.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                final TableInfo preferenceExpected = new TableInfo("Preference", preferenceColumns, new HashSet(0), new HashSet(0));
                final TableInfo preferenceFound = TableInfo.read(db, "Preference");
                if (!preferenceExpected.equals(preferenceFound)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
                }
                // Reached only when all seven work tables matched their expected layouts.
                return new ValidationResult(true, null);
            }
        }
    }
}
