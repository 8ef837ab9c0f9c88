/*
 * Room delete-or-update adapter whose statement depends on kind: kind 0 deletes the regionLogs row
 * carrying a RegionLog's id, and any other kind rewrites all columns of a ZOI row matched by id.
 * bind switches on the same kind to cast the value, so handing a Zoi to a kind 0 adapter, or a
 * RegionLog to any other kind, throws ClassCastException.
 */
package app.geofence.db;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class ZoiEntityAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public ZoiEntityAdapter(Object data, androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.bind = kind;
        this.owner = data;

    }

    /**
     * Object supplied by the creator; RegionLogDao passes itself.
     */
    public final Object owner;
    public final int bind;

    /**
     * The update has 20 placeholders, 19 SET columns followed by the WHERE id, and bind fills them
     * in that order.
     */
    @Override
    public final String createQuery() {
        switch (this.bind) {
            case 0 -> {
                return "DELETE FROM `regionLogs` WHERE `id` = ?";
            }
            default ->
                    {
                        return "UPDATE OR ABORT `ZOI` SET `id` = ?,`uuid` = ?,`idVisits` = ?,`lngMean` = ?,`latMean` = ?,`age` = ?,`accumulator` = ?,`covariance_det` = ?,`prior_probability` = ?,`x00Covariance_matrix_inverse` = ?,`x01Covariance_matrix_inverse` = ?,`x10Covariance_matrix_inverse` = ?,`x11Covariance_matrix_inverse` = ?,`wktPolygon` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`period` = ?,`weekly_density` = ? WHERE `id` = ?";
                    }
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement ps, Object value) {
        switch (this.bind) {
            case 0 -> ps.bindLong(1, ((RegionLog) value).id);
            default -> {
                Zoi ent = (Zoi) value;
                ps.bindLong(1, ent.id);
                String text = ent.uuid;
                if (text == null) {
                    ps.bindNull(2);
                } else {
                    ps.bindString(2, text);
                }

                // Lists are stored as JSON text through Gson: a list holding 3 and 5 binds
                // "[3,5]", and Gson turns a null list into the text "null".
                ArrayList visits = ent.idVisits;
                text = (new Gson()).toJson(visits);
                if (text == null) {
                    ps.bindNull(3);
                } else {
                    ps.bindString(3, text);
                }

                // bindDouble takes the index first, like bindLong and bindString.
                ps.bindDouble(4, ent.lngMean);
                // Positions 4 to 13 follow the SET order: lngMean before latMean, then the four
                // inverse covariance entries x00, x01, x10 and x11.
                ps.bindDouble(5, ent.latMean);
                ps.bindDouble(6, ent.age);
                ps.bindDouble(7, ent.accumulator);
                ps.bindDouble(8, ent.covariance_det);
                ps.bindDouble(9, ent.prior_probability);
                ps.bindDouble(10, ent.x00Covariance_matrix_inverse);
                ps.bindDouble(11, ent.x01Covariance_matrix_inverse);
                ps.bindDouble(12, ent.x10Covariance_matrix_inverse);
                ps.bindDouble(13, ent.x11Covariance_matrix_inverse);
                text = ent.wktPolygon;
                if (text == null) {
                    ps.bindNull(14);
                } else {
                    ps.bindString(14, text);
                }

                ps.bindLong(15, ent.startTime);
                ps.bindLong(16, ent.endTime);
                ps.bindLong(17, ent.duration);
                text = ent.period;
                if (text == null) {
                    ps.bindNull(18);
                } else {
                    ps.bindString(18, text);
                }

                // weekly_density is serialised the same way as idVisits.
                ArrayList density = ent.weekly_density;
                text = (new Gson()).toJson(density);
                if (text == null) {
                    ps.bindNull(19);
                } else {
                    ps.bindString(19, text);
                }

                // Position 20 is the WHERE id, so id is bound twice and a row is matched by the
                // same value it is set to; id 42 fills both ?1 and ?20.
                ps.bindLong(20, ent.id);
            }
        }

    }
}
