/*
 * Checks that FlutterViewEngine connects a FlutterEngine to MileActivity and passes the activity's
 * lifecycle on to it. The activity is created and started but not resumed, the view engine is
 * given the activity and a new FlutterView, and attachToEngine ties them together. The test then
 * checks the engine's attached component and the view's engine, and drives resume, pause and stop
 * to see the states the lifecycle channel records.
 */
package dev.flutter.example.androidView.mile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.eltadex.esight.android.MileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;

@RunWith(RobolectricTestRunner.class)
public class FlutterViewEngineTest {
    @Test
    public void theEngineFollowsTheTourActivity() {
        // Only created and started here; the resume comes after attaching, below.
        ActivityController<MileActivity> controller = Robolectric.buildActivity(MileActivity.class).create().start();
        MileActivity activity = controller.get();
        FlutterEngine engine = new FlutterEngine(activity);
        FlutterViewEngine viewEngine = new FlutterViewEngine(engine);
        viewEngine.setActivity(activity);
        viewEngine.setFlutterView(new FlutterView(activity));
        viewEngine.attachToEngine();

        assertSame(activity, engine.getActivityControlSurface().attached.getAppComponent());
        assertSame(engine, viewEngine.getFlutterView().getAttachedFlutterEngine());
        controller.resume().pause().stop();
        // Each step gives one state, in order: resume gives resumed, pause inactive, stop paused.
        assertEquals(Arrays.asList("AppLifecycleState.resumed", "AppLifecycleState.inactive", "AppLifecycleState.paused"),
                engine.getLifecycleChannel().states);
    }
}
