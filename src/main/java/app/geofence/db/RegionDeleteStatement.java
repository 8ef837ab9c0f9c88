/*
 * Supplies one of four fixed DELETE statements on regions, chosen by the kind passed to the
 * constructor. Room's shared-statement base compiles the SQL that createQuery returns.
 */
package app.geofence.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Static delete statements for the regions table.
public final class RegionDeleteStatement extends SharedSQLiteStatement {
    public RegionDeleteStatement(RoomDatabase dispatchDatabase, int optPosition) {
        super(dispatchDatabase);
        this.kind = optPosition;
    }
    public final int kind;

    @Override
    public final String createQuery() {
        // Kinds 0 to 2 each pick their own case. Kind 3, or any other value, gets the dateTime
        // cutoff, which also removes rows equal to the bound value.
        switch (this.kind) {
            case 0:
                return "DELETE FROM regions WHERE identifier LIKE '%poi_%'";
            case 1:
                return "DELETE FROM regions WHERE identifier = ?";
            case 2:
                return "DELETE FROM regions";
            default:
                return "DELETE FROM regions WHERE dateTime <= ?";
        }
    }
}
