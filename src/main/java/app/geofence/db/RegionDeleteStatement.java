package app.geofence.db;

import androidx.appcompat.view.menu.d_2;
import app.dispatch.DispatchDatabase;

// Static delete statements for the regions table.
public final class RegionDeleteStatement extends d_2 {
    public RegionDeleteStatement(DispatchDatabase dispatchDatabase, int optPosition) {
        super(dispatchDatabase);
        this.kind = optPosition;
    }
    public final int kind;

    @Override
    public final String d() {
        // Kind 0 deletes POI rows, 1 deletes by identifier and 2 deletes everything. Any other
        // value deletes rows whose dateTime is at or before the bound value.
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
