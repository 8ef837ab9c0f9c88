package app.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.eltadex.esight.android.RootActivity;
import com.eltadex.esight.android.RootActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.BaseActivity2;
import server.StandInServer;

/**
 * From the launcher to each tab and the alerts by touch, on a phone of 360 by 740 dp: each control
 * is tapped by a touch at its centre, so one that is 0 px, off the screen or covered stops the walk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {
    private final StandInServer server = new StandInServer(0).start();
    private Activity activity;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachScreenFromTheLauncherIsReachedByTouch() throws Exception {
        System.setProperty("esight.server", server.getUrl());
        BaseActivity2.navigator.getScreens().setValue(java.util.Collections.emptyList());
        activity = RootActivityTest.start(Robolectric.buildActivity(RootActivity.class)).get();
        touch("cb");
        touch("validateButton");
        touch("cb");
        touch("validateButton");
        touch("btnYes");
        type("edit_lastname", "Wilson");
        type("edit_reservation", "CONF456");
        touch("button_import");
        // The pass imported, the location opt-in follows.
        touch("btnNext");
        // The location permission is asked for; it is granted.
        waitFor("the permission request", () -> shadowOf(activity).getLastRequestedPermission() != null);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        touch("btnRefuse");
        touch("tab_ticket");
        shown("list_bookings");
        touch("tab_map");
        shown("listLines");
        touch("tab_settings");
        shown("listSettings");
        touch("tab_home");
        shown("header");
        touch("notifyBtn");
        waitFor("the alerts", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alerts = ShadowDialog.getLatestDialog();
        shown(alerts.getWindow().getDecorView(), "list");
    }

    private static void waitFor(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("never shown: " + what);
    }

    private View shown(String id) throws InterruptedException {
        return shown(activity.getWindow().getDecorView(), id);
    }

    /** Waits for the view with that id to show with a size, then checks that it lies on the screen. */
    private View shown(View window, String id) throws InterruptedException {
        int resId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        View[] found = new View[1];
        waitFor(id, () -> (found[0] = find(window, resId)) != null && found[0].getWidth() > 0 && found[0].getHeight() > 0);
        int[] place = new int[2];
        found[0].getLocationInWindow(place);
        assertTrue(id + " lies off the screen at " + place[0] + "," + place[1],
                place[0] >= 0 && place[1] >= 0 && place[0] + found[0].getWidth() <= window.getWidth() && place[1] + found[0].getHeight() <= window.getHeight());
        return found[0];
    }

    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** A tap by touch at the control's centre: what lies on top there gets it, as on a phone. */
    private void touch(String id) throws InterruptedException {
        View control = shown(id);
        // Taps are taken once per 500 ms.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        int[] place = new int[2];
        control.getLocationInWindow(place);
        float x = place[0] + control.getWidth() / 2f, y = place[1] + control.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        View target = control;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        assertTrue(id + " is covered by " + receiver(window, x, y), receiver(window, x, y) == target);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The view that takes a touch at x, y: the topmost clickable one there, as a ViewGroup hands touches on. */
    private static View receiver(View view, float x, float y) {
        int[] place = new int[2];
        java.util.List<View> children = new java.util.ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
        // Children are offered the touch from the highest Z down, then from the last drawn.
        children.sort(java.util.Comparator.comparing(View::getZ));
        for (int i = children.size() - 1; i >= 0; i--) {
            View child = children.get(i);
            child.getLocationInWindow(place);
            if (child.getVisibility() == View.VISIBLE && x >= place[0] && y >= place[1] && x < place[0] + child.getWidth() && y < place[1] + child.getHeight()) {
                View found = receiver(child, x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() ? view : null;
    }

    private void type(String id, String text) throws InterruptedException {
        touch(id);
        ((EditText) shown(id)).setText(text);
    }
}
