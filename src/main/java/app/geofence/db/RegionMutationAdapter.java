/*
 * Binds a RegionData into one of two statements on regions, chosen by kind. Kind 0 deletes the row
 * with the region's id, and any other kind rewrites every column of that row. Room's
 * EntityDeletionOrUpdateAdapter compiles the SQL from createQuery and calls bind for each entity.
 * bind casts the entity and passes it to bindEntity, which switches on the same kind so the bound
 * positions match the SQL.
 */
package app.geofence.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Shared entity-to-statement adapter for the region delete and update statements.
public final class RegionMutationAdapter extends EntityDeletionOrUpdateAdapter {
    public RegionMutationAdapter(RoomDatabase dispatchDatabase, int optPosition) {
        super(dispatchDatabase);
        this.kind = optPosition;
    }
    public final int kind;

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `regions` WHERE `id` = ?";
            default:
                // Placeholders 1 to 16 follow the SET list in order, and 17 is the WHERE id.
                // bindEntity must keep the same numbering.
                return "UPDATE OR ABORT `regions` SET `id` = ?,`locationId` = ?,`identifier` = ?,`lat` = ?,`lng` = ?,`radius` = ?,`didEnter` = ?,`idStore` = ?,`dateTime` = ?,`isCurrentPositionInside` = ?,`distance` = ?,`distanceText` = ?,`duration` = ?,`durationText` = ?,`type` = ?,`expectedAverageSpeed` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (RegionData) entity);
                return;
            default:
                bindEntity(statement, (RegionData) entity);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, RegionData region) {
        switch (kind) {
            case 0:
                // The DELETE has one placeholder, so only zoneId is bound.
                statement.bindLong(1, region.zoneId);
                return;
            default:
                statement.bindLong(1, region.zoneId);
                statement.bindLong(2, region.zoneType);
                // A null string is bound as SQL NULL instead of going through bindString.
                if (region.label == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, region.label);
                }
                // bindDouble takes the index first, like bindLong and bindString.
                statement.bindDouble(4, region.latitude);
                statement.bindDouble(5, region.longitude);
                statement.bindDouble(6, region.radiusMeters);
                // Booleans are stored as 1 or 0.
                statement.bindLong(7, region.enabled ? 1 : 0);
                if (region.tag == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, region.tag);
                }
                statement.bindLong(9, region.timestamp);
                statement.bindLong(10, region.flagged ? 1 : 0);
                statement.bindLong(11, region.count);
                if (region.text == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, region.text);
                }
                statement.bindLong(13, region.category);
                if (region.description == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, region.description);
                }
                if (region.shape == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, region.shape);
                }
                // opacity goes into the expectedAverageSpeed column at position 16.
                statement.bindDouble(16, region.opacity);
                // zoneId is bound a second time, for WHERE `id` = ?. For zoneId 5, positions 1 and
                // 17 both get 5, so the matched row keeps its id.
                statement.bindLong(17, region.zoneId);
                return;
        }
    }
}
