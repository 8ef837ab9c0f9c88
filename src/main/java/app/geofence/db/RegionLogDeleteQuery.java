/*
 * Reusable Room statement on regionLogs: kind 0 empties the table, and any other kind deletes rows
 * whose dateTime is at or before the single bound value.
 */
package app.geofence.db;

public final class RegionLogDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public RegionLogDeleteQuery(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.getBarcode = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.getBarcode) {
            case 0 -> {
                return "DELETE FROM regionLogs";
            }
            default -> {
                return "DELETE FROM regionLogs WHERE dateTime <= ?";
            }
        }
    }

    public final int getBarcode;
}
