/*
 * Five untyped slots take different meanings depending on which constructor ran, and state records
 * which one: 0 over a Room database, 1 from a p_2 builder, 2 from f8 components. In mode 0, owner
 * is the database, delegate the insert adapter, helper a delete-by-id adapter for regionLogs,
 * fallback a statement that empties the table and self one that deletes rows up to a dateTime.
 * getLatestRegionLog and saveRegionLog cast owner to RoomDatabase, so they need mode 0. The
 * component getters read owner as the mode 2 components, and toString formats a request only in
 * mode 1.
 */
package app.geofence.db;

import android.database.Cursor;

import kotlin.jvm.internal.Intrinsics;

import app.geofence.db.p_2;
import androidx.room.util.CursorUtil;

public final class RegionLogDao {
    /**
     * Mode flag set by each constructor; toString switches on it, and every other method assumes
     * the mode whose owner type it casts to.
     */
    public int state;
    public final Object owner;
    public final Object delegate;
    public final Object helper;
    public final Object fallback;
    public final Object self;

    /**
     * Builder form: keeps b as delegate and a as owner, wraps c in helper, requires d to be
     * non-null without keeping it, and leaves fallback null.
     */
    public RegionLogDao(p_2 builder) {
        this.state = 1;
        this.owner = (s5.b_2) builder.a;
        this.delegate = (String) builder.b;
        x0.d_2 source = (x0.d_2) builder.c;
        this.helper = new m2.f_2(source, 0);
        // checkNotNull throws NullPointerException here when the builder's d is null, before
        // fallback and self are set.
        Intrinsics.checkNotNull(builder.d);
        this.fallback = null;
        Object tag = builder.e;
        // With no builder tag, self points at this object; toString prints that case as tag=null.
        this.self = tag == null ? this : tag;
    }

    public RegionLogDao(p_2 builder, int variant) {
        this(builder);
        this.state = 1;
    }

    public RegionLogDao(androidx.room.RoomDatabase database) {
        this.state = 0;
        this.owner = database;

        this.delegate =  new adapters.InsertAdapter(this, database, 11);
        // The delete adapter receives this DAO as its owner object along with the database.
        this.helper = new ZoiEntityAdapter(this, database, 0);
        this.fallback = new RegionLogDeleteQuery(database, 0);
        this.self = new RegionLogDeleteQuery(database, 1);
    }

    /**
     * Each argument is null-checked first, so a null throws before any field is set; helper and
     * fallback end up holding the same Lazy.
     */
    public RegionLogDao(f8.a_2 components, f8.g_2 typeParameterResolver, kotlin.Lazy delegateForDefaultTypeQualifiers) {
        this.state = 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(components, "components");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.owner = components;
        this.delegate = typeParameterResolver;
        this.helper = delegateForDefaultTypeQualifiers;
        this.fallback = delegateForDefaultTypeQualifiers;
        this.self = new j2.h_2(this, typeParameterResolver);
    }

    /**
     * Reads the row with the largest dateTime, or returns null when regionLogs is empty; if
     * several rows share that dateTime, SQLite decides which one comes back.
     */
    public final RegionLog getLatestRegionLog() {
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM regionLogs ORDER BY dateTime DESC LIMIT 1", 0);
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.owner;
        // Throws when called inside a suspending Room transaction, where a blocking query must not
        // run.
        database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Indexes are resolved by column name, so a result missing any named column throws
            // IllegalArgumentException before any row is read.
            int index0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int index1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            int index2 = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            int index3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            int index4 = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            int index5 = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            int index6 = CursorUtil.getColumnIndexOrThrow(_cursor, "didEnter");
            int index7 = CursorUtil.getColumnIndexOrThrow(_cursor, "idStore");
            int index8 = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            int index9 = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentPositionInside");
            int index10 = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int index11 = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceText");
            int index12 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int index13 = CursorUtil.getColumnIndexOrThrow(_cursor, "durationText");
            int index14 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int index15 = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedAverageSpeed");
            int index16 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
            int index17 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
            RegionLog _result = null;
            // moveToFirst returns false for an empty result, leaving _result null; LIMIT 1 means
            // at most one row is mapped.
            if (_cursor.moveToFirst()) {
                _result = new RegionLog();
                _result.id = _cursor.getInt(index0);
                _result.locationId = _cursor.getInt(index1);
                // A NULL text column becomes a null field, replacing the empty-string defaults
                // that RegionLog declares.
                if (_cursor.isNull(index2)) {
                    _result.identifier = null;
                } else {
                    _result.identifier = _cursor.getString(index2);
                }
                _result.lat = _cursor.getDouble(index3);
                _result.lng = _cursor.getDouble(index4);
                _result.radius = _cursor.getDouble(index5);
                // Booleans come back as integers; any non-zero value is true, so 1 and 2 both give
                // true and only 0 gives false.
                _result.didEnter = _cursor.getInt(index6) != 0;
                if (_cursor.isNull(index7)) {
                    _result.idStore = null;
                } else {
                    _result.idStore = _cursor.getString(index7);
                }
                _result.dateTime = _cursor.getLong(index8);
                _result.isCurrentPositionInside = _cursor.getInt(index9) != 0;
                _result.distance = _cursor.getInt(index10);
                if (_cursor.isNull(index11)) {
                    _result.distanceText = null;
                } else {
                    _result.distanceText = _cursor.getString(index11);
                }
                _result.duration = _cursor.getInt(index12);
                if (_cursor.isNull(index13)) {
                    _result.durationText = null;
                } else {
                    _result.durationText = _cursor.getString(index13);
                }
                if (_cursor.isNull(index14)) {
                    _result.type = null;
                } else {
                    _result.type = _cursor.getString(index14);
                }
                _result.expectedAverageSpeed = _cursor.getFloat(index15);
                if (_cursor.isNull(index16)) {
                    _result.eventName = null;
                } else {
                    _result.eventName = _cursor.getString(index16);
                }
                _result.spentTime = _cursor.getLong(index17);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Wraps the insert in its own transaction: if insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the insert back.
     */
    public final void saveRegionLog(RegionLog regionLog) {
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.owner;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            ((androidx.room.EntityInsertionAdapter) this.delegate).insert(regionLog);
            ((androidx.room.RoomDatabase) this.owner).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.owner).endTransaction();
        }

    }

    /**
     * Casts owner to f8.a_2, the type the mode 2 constructor stores, and returns its o member; in
     * other modes the cast throws ClassCastException.
     */
    public final descriptors.ModuleDescriptor getLinkedComponent() {
        return ((f8.a_2) this.owner).o;
    }

    /**
     * Same cast as getLinkedComponent, returning the a member instead.
     */
    public final storage.LockingStorageManager getBaseComponent() {
        return ((f8.a_2) this.owner).a;
    }

    /**
     * In mode 1 this prints Request{method=<delegate>, url=<owner>, tag=<self>}, so a builder with
     * method GET and no tag ends in tag=null. Other modes fall back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.state) {
            case 1: {
                StringBuilder builder = new StringBuilder("Request{method=").append((String) this.delegate).append(", url=")
                        .append((s5.b_2) this.owner).append(", tag=");
                Object tag = this.self;
                // Appending self when it is this object would call toString again without end, so
                // that case prints null.
                return builder.append(tag == this ? null : tag).append('}').toString();
            }
            default:
                return super.toString();
        }
    }
}
