/*
 * Binds a VisitEntity into one of two statements, chosen by kind. Kind 0 is a DELETE by id, and
 * any other kind is an UPDATE OR ABORT that rewrites all ten columns of the row with that id. bind
 * casts the entity and hands it to bindEntity, which switches on kind again so the bound positions
 * match the SQL from createQuery.
 */
package app.geofence.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Shared entity-to-statement adapter for the visit delete and update statements.
public final class VisitMutationAdapter extends EntityDeletionOrUpdateAdapter {
    public VisitMutationAdapter(RoomDatabase dispatchDatabase, int optPosition) {
        super(dispatchDatabase);
        this.kind = optPosition;
    }
    public final int kind;

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `visits` WHERE `id` = ?";
            default:
                // Placeholders 1 to 10 follow the SET list, and 11 is the WHERE id.
                return "UPDATE OR ABORT `visits` SET `id` = ?,`uuid` = ?,`lat` = ?,`lng` = ?,`accuracy` = ?,`startTime` = ?,`endTime` = ?,`nbPoint` = ?,`duration` = ?,`isUpload` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (VisitEntity) entity);
                return;
            default:
                bindEntity(statement, (VisitEntity) entity);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, VisitEntity visit) {
        switch (kind) {
            case 0:
                // The DELETE has one placeholder, which takes only the id.
                statement.bindLong(1, visit.id);
                return;
            default:
                statement.bindLong(1, visit.id);
                // A null uuid is bound as SQL NULL.
                if (visit.uuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, visit.uuid);
                }
                statement.bindDouble(3, visit.lat);
                statement.bindDouble(4, visit.lng);
                // accuracy is a float and is widened to double for binding.
                statement.bindDouble(5, visit.accuracy);
                statement.bindLong(6, visit.startTime);
                statement.bindLong(7, visit.endTime);
                statement.bindLong(8, visit.nbPoint);
                statement.bindLong(9, visit.duration);
                statement.bindLong(10, visit.isUpload);
                // id is bound again for the WHERE clause. For id 7, positions 1 and 11 both get 7,
                // so the matched row keeps its id.
                statement.bindLong(11, visit.id);
                return;
        }
    }

}
