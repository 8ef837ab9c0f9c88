/*
 * Stand-in for Room's generated implementation of the geofencing SDK's database (not served): the
 * schema is app/database/SchemaDelegate's geofencing branch, under the identity hash it writes.
 */
package com.webgeoservices.woosmapgeofencingcore.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.database.SchemaDelegate;

public final class QuadevikDb_Impl extends QuadevikDb {
    private static final String[] TABLES = {"visits", "movingpositions", "POI", "ZOI", "regions", "regionLogs", "distances", "RegionDuration"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaDelegate(this, 1, 1), "c6fab597d7c72fb1243b4cc437e24a40") {
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                super.onOpen(db);
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // Room's generated clearAllTables, after ending the transaction, also runs a full WAL
            // checkpoint and, when no transaction is still open, VACUUM; this stub only ends the
            // transaction.
            endTransaction();
        }
    }
}
