/*
 * Stand-in for the R8-merged class under this name (not served; the name is Firestore's, the role
 * the app's): the geofencing SDK's tracking listener that app.quadevik.ContextHolder keeps.
 * MainScreenCallback builds it from the activity, its arguments, the SDK and a callback.
 */
package com.google.firebase.firestore.core;

import android.app.Activity;
import android.database.Cursor;

import app.geofence.db.RegionData;
import app.main.RegionInfos;

import com.webgeoservices.woosmapgeofencingcore.database.QuadevikDb;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public class f_2 {
    public Activity activity;
    public Map args;
    public Object sdk;
    public Function2 callback;

    public f_2() {
    }

    public f_2(Activity activity, Map args, Object sdk, Function2 callback) {
        this.activity = activity;
        this.args = args;
        this.sdk = sdk;
        this.callback = callback;
    }

    /**
     * An entered region goes to the callback as the place it was made for (the SDK's POI row with the
     * region's store id: its types, name, store id and user properties), with whether it was the
     * 50 m one. A region with no such POI is passed on as it is.
     */
    public void onRegionEntered(Object region, boolean near) {
        if (callback == null) {
            return;
        }
        if (region instanceof RegionData) {
            String idStore = ((RegionData) region).tag;
            try (Cursor poi = QuadevikDb.p(activity).query("SELECT types, name, idStore, userProperties FROM POI WHERE idStore = ?", new Object[] {idStore})) {
                if (poi.moveToFirst()) {
                    region = new RegionInfos(poi.getString(0), poi.getString(1), poi.getString(2), poi.getString(3));
                }
            }
        }
        callback.invoke(region, near);
    }
}
