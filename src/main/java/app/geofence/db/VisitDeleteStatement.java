/*
 * Supplies one of four fixed statements on visits, chosen by kind. Kinds 0 to 2 pick their own
 * case, and any other kind gets the startTime cutoff.
 */
package app.geofence.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Static delete and upload-state statements for the visits table.
public final class VisitDeleteStatement extends SharedSQLiteStatement {
    public VisitDeleteStatement(RoomDatabase dispatchDatabase, int optPosition) {
        super(dispatchDatabase);
        this.kind = optPosition;
    }
    public final int kind;

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Callers bind isUpload at position 1 and uuid at position 2.
                return "UPDATE visits SET isUpload=? WHERE uuid=?";
            case 1:
                return "DELETE FROM visits";
            case 2:
                return "DELETE FROM visits WHERE isUpload=2";
            default:
                // Strictly less than, so a visit starting exactly at the bound value is kept.
                return "DELETE FROM visits WHERE startTime < ?";
        }
    }
}
