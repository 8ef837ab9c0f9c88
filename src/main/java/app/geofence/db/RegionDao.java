/*
 * Reads and writes rows of the regions table through Room. The constructor builds one insertion
 * adapter, two RegionMutationAdapter instances and four RegionDeleteStatement instances, and picks
 * each one's SQL with a kind number. Each write method runs its adapter or statement between
 * beginTransaction and endTransaction and marks success only after the adapter or statement
 * returns, so a throw leaves the table unchanged. The three read methods share one column-to-field
 * mapping and copy each row into a new RegionData. They always close the cursor and release the
 * pooled query in finally.
 */
package app.geofence.db;

import adapters.InsertAdapter;
import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import cursors.CursorColumns;
import queries.QueryRunner;

// Data access for the regions table.
public final class RegionDao {

    /**
     * The insertion adapter binds the new row and handles conflicts; this method only wraps it in
     * a transaction, after Room's check against blocking calls inside a suspending transaction.
     */
    public final void insert(RegionData region) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(region);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Deletes every row whose identifier equals the argument, using the shared kind-1 statement. A
     * null argument is bound as NULL, and identifier = NULL is never true in SQL, so nothing is
     * deleted. If several rows share the identifier, all of them are removed.
     */
    public final void deleteByIdentifier(String identifier) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // acquire reuses Room's compiled DELETE when it is free. It must be handed back through
        // release, which the finally block does even when execution throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.deleteByIdentifierStatement).acquire();
        // The statement has a single placeholder, at position 1.
        if (identifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, identifier);
        }
        ((RoomDatabase) this.database).beginTransaction();
        try {
            // The count of deleted rows is discarded, so callers cannot tell whether any row
            // matched.
            statement.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.deleteByIdentifierStatement).release(statement);
        }
    }

    /**
     * Rewrites every column of the row whose id equals region.zoneId, using the kind-1
     * RegionMutationAdapter. If no row has that id, the UPDATE matches nothing and raises no
     * error. The row count returned by handle is dropped.
     */
    public final void update(RegionData region) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter) this.updateAdapter).handle(region);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * These fields are typed Object and cast at each use. Each must keep the type the constructor
     * stores, or the next call that uses it fails with ClassCastException.
     */
    public Object insertAdapter;

    /**
     * Kind 0 adapter: deletes the row whose id is the region's zoneId.
     */
    public Object deleteAdapter;

    public Object updateAdapter;

    /**
     * Kind 0: deletes rows whose identifier matches the same LIKE pattern that getPoi reads.
     */
    public Object deletePoiStatement;

    public Object deleteByIdentifierStatement;

    /**
     * Kind 2: deletes every row of regions.
     */
    public Object deleteAllStatement;

    /**
     * Kind 3 falls to the default query, which deletes rows with dateTime at or below the bound
     * value.
     */
    public Object deleteBeforeStatement;

    /**
     * The same database is handed to every adapter and statement built in the constructor, so all
     * of them and the queries here work on one database.
     */
    public Object database;

    /**
     * The numbers passed to the two statement classes select their SQL in createQuery. Swapping
     * two of them would make a field run the other statement, for example deleting all rows
     * instead of deleting by dateTime.
     */
    public RegionDao(RoomDatabase dispatchDatabase) {
        this.database = dispatchDatabase;
        this.insertAdapter = new InsertAdapter(this, dispatchDatabase, 12);
        this.deleteAdapter = new RegionMutationAdapter(dispatchDatabase, 0);
        this.updateAdapter = new RegionMutationAdapter(dispatchDatabase, 1);
        this.deletePoiStatement = new RegionDeleteStatement(dispatchDatabase, 0);
        this.deleteByIdentifierStatement = new RegionDeleteStatement(dispatchDatabase, 1);
        this.deleteAllStatement = new RegionDeleteStatement(dispatchDatabase, 2);
        this.deleteBeforeStatement = new RegionDeleteStatement(dispatchDatabase, 3);
    }

    /**
     * Returns all regions ordered by dateTime ascending, so rows with dateTime 30, 10 and 20 come
     * back as 10, 20, 30. An empty table gives a zero-length array, never null. SQLite chooses the
     * order of rows with equal dateTime.
     */
    public final RegionData[] getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM regions ORDER BY dateTime", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        Cursor cursor = QueryRunner.query((RoomDatabase) this.database, query);
        try {
            // Each column index is looked up once by name before the loop, so the reads do not
            // depend on column order. The SQL names differ from the fields they fill: didEnter
            // fills enabled, idStore fills tag, distance fills count, distanceText fills text,
            // duration fills category, durationText fills description, type fills shape and
            // expectedAverageSpeed fills opacity.
            int idIndex = CursorColumns.getColumnIndexOrThrow("id", cursor);
            int locationIdIndex = CursorColumns.getColumnIndexOrThrow("locationId", cursor);
            int identifierIndex = CursorColumns.getColumnIndexOrThrow("identifier", cursor);
            int latitudeIndex = CursorColumns.getColumnIndexOrThrow("lat", cursor);
            int longitudeIndex = CursorColumns.getColumnIndexOrThrow("lng", cursor);
            int radiusIndex = CursorColumns.getColumnIndexOrThrow("radius", cursor);
            int enabledIndex = CursorColumns.getColumnIndexOrThrow("didEnter", cursor);
            int tagIndex = CursorColumns.getColumnIndexOrThrow("idStore", cursor);
            int timestampIndex = CursorColumns.getColumnIndexOrThrow("dateTime", cursor);
            int flaggedIndex = CursorColumns.getColumnIndexOrThrow("isCurrentPositionInside", cursor);
            int countIndex = CursorColumns.getColumnIndexOrThrow("distance", cursor);
            int textIndex = CursorColumns.getColumnIndexOrThrow("distanceText", cursor);
            int categoryIndex = CursorColumns.getColumnIndexOrThrow("duration", cursor);
            int descriptionIndex = CursorColumns.getColumnIndexOrThrow("durationText", cursor);
            int shapeIndex = CursorColumns.getColumnIndexOrThrow("type", cursor);
            int opacityIndex = CursorColumns.getColumnIndexOrThrow("expectedAverageSpeed", cursor);
            // getCount gives the row total up front, so the array has one slot per row and index
            // never passes its end.
            RegionData[] result = new RegionData[cursor.getCount()];
            int index = 0;
            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the loop stops after the last row.
            while (cursor.moveToNext()) {
                RegionData region = new RegionData();
                region.zoneId = cursor.getInt(idIndex);
                region.zoneType = cursor.getInt(locationIdIndex);
                // Each text column is checked with isNull first, so SQL NULL stays a Java null.
                // The same guard is used for idStore, distanceText, durationText and type.
                if (cursor.isNull(identifierIndex)) {
                    region.label = null;
                } else {
                    region.label = cursor.getString(identifierIndex);
                }
                region.latitude = cursor.getDouble(latitudeIndex);
                region.longitude = cursor.getDouble(longitudeIndex);
                region.radiusMeters = cursor.getDouble(radiusIndex);
                // Any non-zero integer reads as true, so a stored 1 or 2 gives true and only 0
                // gives false.
                region.enabled = cursor.getInt(enabledIndex) != 0;
                if (cursor.isNull(tagIndex)) {
                    region.tag = null;
                } else {
                    region.tag = cursor.getString(tagIndex);
                }
                region.timestamp = cursor.getLong(timestampIndex);
                region.flagged = cursor.getInt(flaggedIndex) != 0;
                region.count = cursor.getInt(countIndex);
                if (cursor.isNull(textIndex)) {
                    region.text = null;
                } else {
                    region.text = cursor.getString(textIndex);
                }
                region.category = cursor.getInt(categoryIndex);
                if (cursor.isNull(descriptionIndex)) {
                    region.description = null;
                } else {
                    region.description = cursor.getString(descriptionIndex);
                }
                if (cursor.isNull(shapeIndex)) {
                    region.shape = null;
                } else {
                    region.shape = cursor.getString(shapeIndex);
                }
                region.opacity = cursor.getFloat(opacityIndex);
                result[index] = region;
                index++;
            }
            return result;
        } finally {
            // The cursor is closed before the query goes back to Room's pool. After release, the
            // query object may be handed to another acquire and must not be touched.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the first row whose identifier equals the argument, or null when none does. A null
     * argument binds NULL, which never equals anything in SQL, so the result is null. There is no
     * ORDER BY, so if several rows share the identifier, SQLite decides which one comes back.
     */
    public final RegionData getByIdentifier(String identifier) {
        // The second argument to acquire is the number of bind parameters, here the one identifier
        // placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM regions WHERE identifier = ?", 1);
        if (identifier == null) query.bindNull(1); else query.bindString(1, identifier);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        Cursor cursor = QueryRunner.query((RoomDatabase) this.database, query);
        try {
            int idIndex = CursorColumns.getColumnIndexOrThrow("id", cursor);
            int locationIdIndex = CursorColumns.getColumnIndexOrThrow("locationId", cursor);
            int identifierIndex = CursorColumns.getColumnIndexOrThrow("identifier", cursor);
            int latitudeIndex = CursorColumns.getColumnIndexOrThrow("lat", cursor);
            int longitudeIndex = CursorColumns.getColumnIndexOrThrow("lng", cursor);
            int radiusIndex = CursorColumns.getColumnIndexOrThrow("radius", cursor);
            int enabledIndex = CursorColumns.getColumnIndexOrThrow("didEnter", cursor);
            int tagIndex = CursorColumns.getColumnIndexOrThrow("idStore", cursor);
            int timestampIndex = CursorColumns.getColumnIndexOrThrow("dateTime", cursor);
            int flaggedIndex = CursorColumns.getColumnIndexOrThrow("isCurrentPositionInside", cursor);
            int countIndex = CursorColumns.getColumnIndexOrThrow("distance", cursor);
            int textIndex = CursorColumns.getColumnIndexOrThrow("distanceText", cursor);
            int categoryIndex = CursorColumns.getColumnIndexOrThrow("duration", cursor);
            int descriptionIndex = CursorColumns.getColumnIndexOrThrow("durationText", cursor);
            int shapeIndex = CursorColumns.getColumnIndexOrThrow("type", cursor);
            int opacityIndex = CursorColumns.getColumnIndexOrThrow("expectedAverageSpeed", cursor);
            RegionData regionData = null;
            // moveToFirst is false on an empty result, which leaves regionData null. Any rows
            // after the first are ignored.
            if (cursor.moveToFirst()) {
                RegionData region = new RegionData();
                region.zoneId = cursor.getInt(idIndex);
                region.zoneType = cursor.getInt(locationIdIndex);
                if (cursor.isNull(identifierIndex)) {
                    region.label = null;
                } else {
                    region.label = cursor.getString(identifierIndex);
                }
                region.latitude = cursor.getDouble(latitudeIndex);
                region.longitude = cursor.getDouble(longitudeIndex);
                region.radiusMeters = cursor.getDouble(radiusIndex);
                region.enabled = cursor.getInt(enabledIndex) != 0;
                if (cursor.isNull(tagIndex)) {
                    region.tag = null;
                } else {
                    region.tag = cursor.getString(tagIndex);
                }
                region.timestamp = cursor.getLong(timestampIndex);
                region.flagged = cursor.getInt(flaggedIndex) != 0;
                region.count = cursor.getInt(countIndex);
                if (cursor.isNull(textIndex)) {
                    region.text = null;
                } else {
                    region.text = cursor.getString(textIndex);
                }
                region.category = cursor.getInt(categoryIndex);
                if (cursor.isNull(descriptionIndex)) {
                    region.description = null;
                } else {
                    region.description = cursor.getString(descriptionIndex);
                }
                if (cursor.isNull(shapeIndex)) {
                    region.shape = null;
                } else {
                    region.shape = cursor.getString(shapeIndex);
                }
                region.opacity = cursor.getFloat(opacityIndex);
                regionData = region;
            }
            return regionData;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns regions whose identifier matches LIKE '%poi_%'. In LIKE, '_' matches any one
     * character and '%' any run of characters, so 'poiA' and 'x_poi_1' match but 'poi' alone does
     * not. SQLite's LIKE ignores ASCII case by default, so 'POI1' matches too. A NULL identifier
     * never matches, and the rows come back in no set order.
     */
    public final RegionData[] getPoi() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM regions WHERE identifier LIKE '%poi_%'", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        Cursor cursor = QueryRunner.query((RoomDatabase) this.database, query);
        try {
            int idIndex = CursorColumns.getColumnIndexOrThrow("id", cursor);
            int locationIdIndex = CursorColumns.getColumnIndexOrThrow("locationId", cursor);
            int identifierIndex = CursorColumns.getColumnIndexOrThrow("identifier", cursor);
            int latitudeIndex = CursorColumns.getColumnIndexOrThrow("lat", cursor);
            int longitudeIndex = CursorColumns.getColumnIndexOrThrow("lng", cursor);
            int radiusIndex = CursorColumns.getColumnIndexOrThrow("radius", cursor);
            int enabledIndex = CursorColumns.getColumnIndexOrThrow("didEnter", cursor);
            int tagIndex = CursorColumns.getColumnIndexOrThrow("idStore", cursor);
            int timestampIndex = CursorColumns.getColumnIndexOrThrow("dateTime", cursor);
            int flaggedIndex = CursorColumns.getColumnIndexOrThrow("isCurrentPositionInside", cursor);
            int countIndex = CursorColumns.getColumnIndexOrThrow("distance", cursor);
            int textIndex = CursorColumns.getColumnIndexOrThrow("distanceText", cursor);
            int categoryIndex = CursorColumns.getColumnIndexOrThrow("duration", cursor);
            int descriptionIndex = CursorColumns.getColumnIndexOrThrow("durationText", cursor);
            int shapeIndex = CursorColumns.getColumnIndexOrThrow("type", cursor);
            int opacityIndex = CursorColumns.getColumnIndexOrThrow("expectedAverageSpeed", cursor);
            // Uses the same mapping as getAll; when no row matches, the result is a zero-length
            // array.
            RegionData[] result = new RegionData[cursor.getCount()];
            int index = 0;
            while (cursor.moveToNext()) {
                RegionData region = new RegionData();
                region.zoneId = cursor.getInt(idIndex);
                region.zoneType = cursor.getInt(locationIdIndex);
                if (cursor.isNull(identifierIndex)) {
                    region.label = null;
                } else {
                    region.label = cursor.getString(identifierIndex);
                }
                region.latitude = cursor.getDouble(latitudeIndex);
                region.longitude = cursor.getDouble(longitudeIndex);
                region.radiusMeters = cursor.getDouble(radiusIndex);
                region.enabled = cursor.getInt(enabledIndex) != 0;
                if (cursor.isNull(tagIndex)) {
                    region.tag = null;
                } else {
                    region.tag = cursor.getString(tagIndex);
                }
                region.timestamp = cursor.getLong(timestampIndex);
                region.flagged = cursor.getInt(flaggedIndex) != 0;
                region.count = cursor.getInt(countIndex);
                if (cursor.isNull(textIndex)) {
                    region.text = null;
                } else {
                    region.text = cursor.getString(textIndex);
                }
                region.category = cursor.getInt(categoryIndex);
                if (cursor.isNull(descriptionIndex)) {
                    region.description = null;
                } else {
                    region.description = cursor.getString(descriptionIndex);
                }
                if (cursor.isNull(shapeIndex)) {
                    region.shape = null;
                } else {
                    region.shape = cursor.getString(shapeIndex);
                }
                region.opacity = cursor.getFloat(opacityIndex);
                result[index] = region;
                index++;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
