/*
 * Stand-in for the missing adapter that gives the engine the host activity as its exclusive app
 * component: when another component takes the engine, the activity's Flutter view lets it go.
 */
package flutterview;

import android.app.Activity;

import io.flutter.embedding.android.ExclusiveAppComponent;
import io.flutter.embedding.android.FlutterView;

public final class ActivityAdapter implements ExclusiveAppComponent<Activity> {
    private final FlutterView flutterView;
    private final Activity activity;

    public ActivityAdapter(FlutterView flutterView, Activity activity) {
        this.flutterView = flutterView;
        this.activity = activity;
    }

    @Override
    public void detachFromFlutterEngine() {
        flutterView.detachFromFlutterEngine();
    }

    @Override
    public Activity getAppComponent() {
        return activity;
    }
}
