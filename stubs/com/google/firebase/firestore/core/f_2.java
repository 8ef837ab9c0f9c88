/*
 * Stand-in for the R8-merged class under this name (not served; the name is Firestore's, the role
 * the app's): the geofencing SDK's tracking listener that app.quadevik.ContextHolder keeps.
 * MainScreenCallback builds it from the activity, its arguments, the SDK and a callback.
 */
package com.google.firebase.firestore.core;

public class f_2 {
}
