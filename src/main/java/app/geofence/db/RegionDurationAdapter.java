package app.geofence.db;

/**
 * kind picks the statement: 0 deletes by id, and any other value updates every column. Both key on
 * regionId.
 */
public final class RegionDurationAdapter extends f1.f_2 {
    public RegionDurationAdapter(f1.y_2 database, int kind) {
        super(database, 0);
        this.bind = kind;
    }

    @Override
    public final String d() {
        switch (this.bind) {
            case 0 -> {
                return "DELETE FROM `RegionDuration` WHERE `id` = ?";
            }
            default ->
                    {
                        // The placeholder order must match bindEntity. regionId fills both index 1
                        // and index 5, so the row key never changes.
                        return "UPDATE OR ABORT `RegionDuration` SET `id` = ?,`regionIdentifier` = ?,`entryTime` = ?,`exitTime` = ? WHERE `id` = ?";
                    }
        }
    }

    @Override
    public final void g(j1.h_2 ps, Object value) {
        switch (this.bind) {
            case 0 -> bindEntity(ps, (RegionDuration) value);
            default -> bindEntity(ps, (RegionDuration) value);
        }
    }

    public final void bindEntity(j1.h_2 ps, RegionDuration entity) {
        switch (this.bind) {
            case 0 -> ps.o(1, entity.regionId);
            default -> {
                ps.o(1, entity.regionId);
                String identifier = entity.regionIdentifier;
                if (identifier == null) {
                    ps.r(2);
                } else {
                    ps.b(2, identifier);
                }

                ps.o(3, entity.entryTime);
                ps.o(4, entity.exitTime);
                ps.o(5, entity.regionId);
            }
        }

    }

    public final int bind;
}
