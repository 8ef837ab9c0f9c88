package app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * Starts the stand-in server and points the app at it, then starts the app from its manifest's
 * launcher, through its Application, and prints what the screen shows every second. Asserts
 * nothing: run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(0).start();
        System.setProperty("esight.server", server.getUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        int seconds = Integer.getInteger("start.seconds", 3);
        for (int second = 0; second <= seconds; second++) {
            System.out.println("== " + second + " s: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        server.stop();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof EditText) {
            line.append(" field: '").append(((EditText) view).getText()).append("' hint '").append(((EditText) view).getHint()).append("'");
        } else if (view instanceof CompoundButton) {
            line.append(" [").append(((CompoundButton) view).isChecked() ? "x" : " ").append("] '").append(((TextView) view).getText()).append("'");
        } else if (view instanceof Button) {
            line.append(" button: '").append(((Button) view).getText()).append("'");
        } else if (view instanceof TextView) {
            line.append(" '").append(((TextView) view).getText()).append("'");
        }
        Animation animation = view.getAnimation();
        if (animation != null) {
            line.append(" alpha over time:");
            Transformation transformation = new Transformation();
            animation.setStartTime(0);
            for (long ms = 0; ms <= animation.getStartOffset() + animation.getDuration(); ms += 500) {
                animation.getTransformation(ms, transformation);
                line.append(String.format(" %.1fs=%.2f", ms / 1000.0, transformation.getAlpha()));
            }
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
