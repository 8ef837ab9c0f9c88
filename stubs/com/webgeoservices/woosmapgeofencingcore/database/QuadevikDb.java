/*
 * Stand-in for the geofencing SDK's own Room database (not served): one database per app, built by
 * Room from QuadevikDb_Impl; the DAOs of app/geofence/db run on it.
 */
package com.webgeoservices.woosmapgeofencingcore.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class QuadevikDb extends RoomDatabase {
    private static QuadevikDb instance;
    private static Context owner;

    /** The app's database, opened on its first use in each app start. */
    public static synchronized QuadevikDb p(Context context) {
        if (instance == null || owner != context.getApplicationContext()) {
            owner = context.getApplicationContext();
            instance = Room.databaseBuilder(context.getApplicationContext(), QuadevikDb.class, "quadevikgeofencingdb").build();
        }
        return instance;
    }
}
