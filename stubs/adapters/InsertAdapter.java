/*
 * Stand-in for the geofencing SDK's Room-generated insertion adapters, merged under one class with
 * a kind (not served; R8 also names it l2.b_2): kind 11 writes a RegionLog to regionLogs, any
 * other kind a RegionData to regions. The id 0 of a new row lets SQLite pick the key.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.geofence.db.RegionData;
import app.geofence.db.RegionLog;

public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final Object owner;
    public final int kind;

    public InsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        String columns = "`id`,`locationId`,`identifier`,`lat`,`lng`,`radius`,`didEnter`,`idStore`,`dateTime`,"
                + "`isCurrentPositionInside`,`distance`,`distanceText`,`duration`,`durationText`,`type`,`expectedAverageSpeed`";
        String values = "nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?";
        if (kind == 11) {
            return "INSERT OR REPLACE INTO `regionLogs` (" + columns + ",`eventName`,`spentTime`) VALUES (" + values + ",?,?)";
        }
        return "INSERT OR REPLACE INTO `regions` (" + columns + ") VALUES (" + values + ")";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 11) {
            RegionLog log = (RegionLog) entity;
            bindRegion(statement, log.id, log.locationId, log.identifier, log.lat, log.lng, log.radius, log.didEnter,
                    log.idStore, log.dateTime, log.isCurrentPositionInside, log.distance, log.distanceText,
                    log.duration, log.durationText, log.type, log.expectedAverageSpeed);
            bindText(statement, 17, log.eventName);
            statement.bindLong(18, log.spentTime);
            return;
        }
        RegionData region = (RegionData) entity;
        bindRegion(statement, region.zoneId, region.zoneType, region.label, region.latitude, region.longitude,
                region.radiusMeters, region.enabled, region.tag, region.timestamp, region.flagged, region.count,
                region.text, region.category, region.description, region.shape, region.opacity);
    }

    private static void bindRegion(SupportSQLiteStatement statement, int id, int locationId, String identifier,
            double lat, double lng, double radius, boolean didEnter, String idStore, long dateTime, boolean inside,
            int distance, String distanceText, int duration, String durationText, String type, float speed) {
        statement.bindLong(1, id);
        statement.bindLong(2, locationId);
        bindText(statement, 3, identifier);
        statement.bindDouble(4, lat);
        statement.bindDouble(5, lng);
        statement.bindDouble(6, radius);
        statement.bindLong(7, didEnter ? 1 : 0);
        bindText(statement, 8, idStore);
        statement.bindLong(9, dateTime);
        statement.bindLong(10, inside ? 1 : 0);
        statement.bindLong(11, distance);
        bindText(statement, 12, distanceText);
        statement.bindLong(13, duration);
        bindText(statement, 14, durationText);
        bindText(statement, 15, type);
        statement.bindDouble(16, speed);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
