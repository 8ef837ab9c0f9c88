/*
 * Stand-in for the Flutter embedding's ActivityControlSurface (the Flutter engine is not served
 * here): holds the activity the engine is attached to, as Flutter does (a new exclusive component
 * detaches the previous one), and records the activity events it is handed for the plugins.
 */
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.android.ExclusiveAppComponent;

public class ActivityControlSurface {
    public ExclusiveAppComponent<Activity> attached;
    public Lifecycle lifecycle;
    /** The activity events handed on, in order. */
    public final List<String> events = new ArrayList<>();

    public void attachToActivity(ExclusiveAppComponent<Activity> exclusiveActivity, Lifecycle lifecycle) {
        if (attached != null && attached != exclusiveActivity) {
            attached.detachFromFlutterEngine();
        }
        attached = exclusiveActivity;
        this.lifecycle = lifecycle;
    }

    public void detachFromActivity() {
        attached = null;
        lifecycle = null;
    }

    /** No plugin here handles a result. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        events.add("activityResult " + requestCode + " " + resultCode);
        return false;
    }

    public void onUserLeaveHint() {
        events.add("userLeaveHint");
    }

    public void onSaveInstanceState(Bundle bundle) {
        events.add("saveInstanceState");
    }

    public void onRestoreInstanceState(Bundle bundle) {
        events.add("restoreInstanceState");
    }
}
