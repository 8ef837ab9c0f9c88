package app.geofence.db;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * kind 0 deletes a regionLogs row by RegionLog.id. Any other kind updates a ZOI row from a Zoi.
 * The value handed to g must match kind, or the cast throws ClassCastException.
 */
public final class ZoiEntityAdapter extends f1.f_2 {
    public ZoiEntityAdapter(Object data, f1.y_2 database, int kind) {
        super(database, 0);
        this.bind = kind;
        this.owner = data;

    }

    public final Object owner;
    public final int bind;

    @Override
    public final String d() {
        switch (this.bind) {
            case 0 -> {
                return "DELETE FROM `regionLogs` WHERE `id` = ?";
            }
            default ->
                    {
                        // Twenty placeholders. Index 20 repeats id in the WHERE clause, so an
                        // update keeps the row key unchanged.
                        return "UPDATE OR ABORT `ZOI` SET `id` = ?,`uuid` = ?,`idVisits` = ?,`lngMean` = ?,`latMean` = ?,`age` = ?,`accumulator` = ?,`covariance_det` = ?,`prior_probability` = ?,`x00Covariance_matrix_inverse` = ?,`x01Covariance_matrix_inverse` = ?,`x10Covariance_matrix_inverse` = ?,`x11Covariance_matrix_inverse` = ?,`wktPolygon` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`period` = ?,`weekly_density` = ? WHERE `id` = ?";
                    }
        }
    }

    @Override
    public final void g(j1.h_2 ps, Object value) {
        switch (this.bind) {
            case 0 -> ps.o(1, ((RegionLog) value).id);
            default -> {
                Zoi ent = (Zoi) value;
                ps.o(1, ent.id);
                String text = ent.uuid;
                if (text == null) {
                    ps.r(2);
                } else {
                    ps.b(2, text);
                }

                // idVisits and weekly_density are stored as JSON text. Gson turns a null list into
                // the text "null", and an empty list into "[]".
                ArrayList visits = ent.idVisits;
                text = (new Gson()).toJson(visits);
                if (text == null) {
                    ps.r(3);
                } else {
                    ps.b(3, text);
                }

                // q takes the value first and the index second, the reverse of o and b. Keep that
                // order when adding columns.
                ps.q(ent.lngMean, 4);
                ps.q(ent.latMean, 5);
                ps.q(ent.age, 6);
                ps.q(ent.accumulator, 7);
                ps.q(ent.covariance_det, 8);
                ps.q(ent.prior_probability, 9);
                ps.q(ent.x00Covariance_matrix_inverse, 10);
                ps.q(ent.x01Covariance_matrix_inverse, 11);
                ps.q(ent.x10Covariance_matrix_inverse, 12);
                ps.q(ent.x11Covariance_matrix_inverse, 13);
                text = ent.wktPolygon;
                if (text == null) {
                    ps.r(14);
                } else {
                    ps.b(14, text);
                }

                ps.o(15, ent.startTime);
                ps.o(16, ent.endTime);
                ps.o(17, ent.duration);
                text = ent.period;
                if (text == null) {
                    ps.r(18);
                } else {
                    ps.b(18, text);
                }

                ArrayList density = ent.weekly_density;
                text = (new Gson()).toJson(density);
                if (text == null) {
                    ps.r(19);
                } else {
                    ps.b(19, text);
                }

                ps.o(20, ent.id);
            }
        }

    }
}
