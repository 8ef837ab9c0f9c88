/*
 * Stand-in for the R8-merged class under this name (not served; the name is Firestore's, the role
 * the app's): the geofencing SDK's tracking listener that app.quadevik.ContextHolder keeps.
 * MainScreenCallback builds it from the activity, its arguments, the SDK and a callback.
 */
package com.google.firebase.firestore.core;

import android.app.Activity;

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

    /** An entered region goes to the callback with whether it was entered within 50 m. */
    public void onRegionEntered(Object region, boolean near) {
        if (callback != null) {
            callback.invoke(region, near);
        }
    }
}
