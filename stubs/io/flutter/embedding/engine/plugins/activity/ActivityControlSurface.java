/*
 * Stand-in for the Flutter embedding's ActivityControlSurface (the Flutter engine is not served
 * here): holds the activity the engine is attached to, as Flutter does (a new exclusive component
 * detaches the previous one). No plugin here handles the activity events it is handed.
 */
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.android.ExclusiveAppComponent;

public class ActivityControlSurface {
    public ExclusiveAppComponent<Activity> attached;

    public void attachToActivity(ExclusiveAppComponent<Activity> exclusiveActivity, Lifecycle lifecycle) {
        if (attached != null && attached != exclusiveActivity) {
            attached.detachFromFlutterEngine();
        }
        attached = exclusiveActivity;
    }

    public void detachFromActivity() {
        attached = null;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void onUserLeaveHint() {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void onRestoreInstanceState(Bundle bundle) {
    }
}
