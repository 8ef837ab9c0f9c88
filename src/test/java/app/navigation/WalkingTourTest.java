package app.navigation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.esight.android.RootActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.BaseActivity2;
import app.ui.ViewModelBase;
import server.StandInServer;

/** Walking tours from the home screen of a fresh install, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalkingTourTest {
    private StandInServer server;
    private Activity activity;

    @Before
    public void startTheApp() {
        server = new StandInServer(0).start();
        System.setProperty("esight.server", server.getUrl());
        activity = RootActivityTest.launch();
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    private static ViewModelBase top() {
        List<ViewModelBase> screens = BaseActivity2.navigator.getScreens().getValue();
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("never: " + what);
    }

    /** The n-th shown view with that resource id, or showing that text when the id starts with a quote. */
    private View find(String id, int n) {
        int[] index = {n};
        return find(activity.findViewById(android.R.id.content), id, index);
    }

    private static View find(View view, String id, int[] index) {
        if (view.getVisibility() != View.VISIBLE) return null;
        boolean match = id.startsWith("'")
                ? view instanceof TextView && ((TextView) view).getText().toString().equals(id.substring(1))
                : view.getId() != View.NO_ID && view.getResources().getResourceEntryName(view.getId()).equals(id);
        if (match && index[0]-- == 0) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, index);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tap(String id, int n) throws InterruptedException {
        waitUntil(id + " shown", () -> find(id, n) != null);
        View view = find(id, n);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // Taps are taken once per 500 ms.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Onboarding with the first city and language, no ticket, location granted, notifications refused. */
    private void reachTheHomeScreen() throws InterruptedException {
        tap("cb", 0);
        tap("validateButton", 0);
        waitUntil("languages listed", () -> find("cb", 1) != null);
        tap("cb", 0);
        tap("validateButton", 0);
        tap("btnYes", 0);
        tap("button_skip", 0);
        shadowOf(activity).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        tap("btnNext", 0);
        tap("btnRefuse", 0);
        waitUntil("main screen", () -> top() instanceof app.main.MainViewModel);
    }

    private static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try { out.append(" #").append(view.getResources().getResourceEntryName(view.getId())); } catch (RuntimeException e) { }
        }
        if (view instanceof TextView) out.append(" '").append(((TextView) view).getText()).append("'");
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }

    @Test
    public void aWalkingTourOnTheHomeScreenOpensItsPreview() throws Exception {
        reachTheHomeScreen();
        tap("'Georgian Bath", 0);
        waitUntil("preview", () -> top() instanceof RoutePreviewViewModel);
        StringBuilder out = new StringBuilder();
        print(activity.findViewById(android.R.id.content), "", out);
        System.out.println(out);
        assertEquals(RoutePreviewViewModel.class, top().getClass());
    }

    /** Grants the permissions last asked for, as the user would. */
    private void grant() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return;
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        org.robolectric.util.ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        shadowOf(getMainLooper()).idle();
    }

    /** From the home screen to the preview of the stand-in's walking tour. */
    private RoutePreviewViewModel openThePreview() throws InterruptedException {
        reachTheHomeScreen();
        tap("'Georgian Bath", 0);
        waitUntil("preview", () -> top() instanceof RoutePreviewViewModel);
        return (RoutePreviewViewModel) top();
    }

    @Test
    public void goLogsItsEventsAndOpensTheRunningTour() throws Exception {
        RoutePreviewViewModel preview = openThePreview();
        com.batch.android.Batch.User.events.clear();
        com.google.firebase.analytics.FirebaseAnalytics.events.clear();
        tap("icon_go", 0);
        grant();
        waitUntil("running tour", () -> top() instanceof WalkingTourViewModel);
        assertEquals(preview.route, ((WalkingTourViewModel) top()).route);
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        StringBuilder out = new StringBuilder();
        print(activity.findViewById(android.R.id.content), "", out);
        System.out.println("DBG\n" + out);
        assertEquals("tootwalk_mode_go", com.batch.android.Batch.User.events.get(0).name);
        android.os.Bundle bundle = com.google.firebase.analytics.FirebaseAnalytics.events.get(0).params;
        assertEquals("guiding-start", bundle.getString("eventAction"));
        assertEquals("Georgian Bath", bundle.getString("eventLabel"));
    }
}
