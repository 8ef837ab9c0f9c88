/*
 * Room delete-or-update adapter for RegionDuration whose SQL and bindings are chosen by the kind
 * given to the constructor: kind 0 deletes the row with the entity's id, and any other kind
 * overwrites all four columns of that row. Room builds the statement from createQuery and then
 * calls bind for each entity, so both switches must agree on the number of placeholders.
 */
package app.geofence.db;

public final class RegionDurationAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public RegionDurationAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.bind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.bind) {
            case 0 -> {
                return "DELETE FROM `RegionDuration` WHERE `id` = ?";
            }
            default ->
                    {
                        return "UPDATE OR ABORT `RegionDuration` SET `id` = ?,`regionIdentifier` = ?,`entryTime` = ?,`exitTime` = ? WHERE `id` = ?";
                    }
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement ps, Object value) {
        switch (this.bind) {
            case 0 -> bindEntity(ps, (RegionDuration) value);
            default -> bindEntity(ps, (RegionDuration) value);
        }
    }

    public final void bindEntity(androidx.sqlite.db.SupportSQLiteStatement ps, RegionDuration entity) {
        switch (this.bind) {
            case 0 -> ps.bindLong(1, entity.regionId);
            default -> {
                ps.bindLong(1, entity.regionId);
                String identifier = entity.regionIdentifier;
                if (identifier == null) {
                    ps.bindNull(2);
                } else {
                    ps.bindString(2, identifier);
                }

                ps.bindLong(3, entity.entryTime);
                ps.bindLong(4, entity.exitTime);
                // Placeholder 5 is the WHERE id, so regionId is bound twice; regionId 7 fills both
                // ?1 and ?5, and the row keeps its key.
                ps.bindLong(5, entity.regionId);
            }
        }

    }

    public final int bind;
}
