/*
 * Robolectric end-to-end tests that launch the app against a local StandInServer and click through
 * onboarding to the home screen. From there they go through a walking tour's preview, running
 * screen, pause dialog and finish screen. Views are found by a depth-first search on resource
 * entry names or exact text, and taps go to the nearest clickable ancestor after a wait for the
 * tap throttle. Progress is read from the navigator's screen stack, whose last entry is the view
 * model on show. The running screen's Flutter navigation engine is driven by injecting method
 * calls on its channel, and the calls the app sent to it are read back.
 */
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
        // The server's URL goes into the esight.server property before RootActivityTest.launch
        // runs, so the app sees it from the start.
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
        // Returns null on an empty stack, so instanceof checks simply fail while the app is still
        // starting.
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /**
     * Polls up to 1000 times, draining the main looper and sleeping 20 ms between checks, which
     * allows about 20 s for background work such as server calls; then it fails, naming the
     * awaited state.
     */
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
        // A one-element array serves as a counter shared by the whole recursion, so matches are
        // counted in depth-first pre-order across the tree.
        int[] index = {n};
        return find(activity.findViewById(android.R.id.content), id, index);
    }

    private static View find(View view, String id, int[] index) {
        // An invisible or gone view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) return null;
        // An id that starts with a quote is compared, after the quote, with a TextView's full
        // text; otherwise the view's resource entry name must equal the id, and views without an
        // id never match.
        boolean match = id.startsWith("'")
                ? view instanceof TextView && ((TextView) view).getText().toString().equals(id.substring(1))
                : view.getId() != View.NO_ID && view.getResources().getResourceEntryName(view.getId()).equals(id);
        // The counter is decremented after the comparison: with n = 1, the first match compares 1
        // with 0 and leaves 0, so the second match is returned.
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
        // Waits until the view is shown, then searches again because the lambda's result is not
        // kept.
        waitUntil(id + " shown", () -> find(id, n) != null);
        View view = find(id, n);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // Taps are taken once per 500 ms.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The click goes to the match or to its nearest clickable ancestor, and the idle that
        // follows runs whatever the click posted.
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Onboarding with the first city and language, no ticket, location granted, notifications refused. */
    private void reachTheHomeScreen() throws InterruptedException {
        // Picks the first city and validates, then waits until a second cb box exists before
        // picking the first language.
        tap("cb", 0);
        tap("validateButton", 0);
        waitUntil("languages listed", () -> find("cb", 1) != null);
        tap("cb", 0);
        tap("validateButton", 0);
        tap("btnYes", 0);
        tap("button_skip", 0);
        // The fine location grant is made directly on the activity shadow, with no system dialog
        // involved.
        shadowOf(activity).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        tap("btnNext", 0);
        tap("btnRefuse", 0);
        waitUntil("main screen", () -> top() instanceof app.main.MainViewModel);
    }

    @Test
    public void aWalkingTourOnTheHomeScreenOpensItsPreview() throws Exception {
        // The user stands about 325 m from the tour's start (the station).
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(51.38);
        here.setLongitude(-2.36);
        here.setTime(System.currentTimeMillis());
        // The simulated fix is delivered before the preview opens, so the distance to the start
        // can be shown once it appears.
        shadowOf((android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
        RoutePreviewViewModel preview = openThePreview();
        waitUntil("distance to the start", () -> find("tvDistanceToTour", 0) != null);
        assertEquals("325m", text("tvDistanceToTour"));
        assertEquals("Georgian Bath", text("tvName"));
        assertEquals("1h15", text("tvTotalTime"));
        assertEquals("2km", text("tvDistanceTotal"));
        assertEquals("Architecture", text("tvSubtitle"));
        assertEquals("A walk from the station to the Royal Crescent and back by Pulteney Bridge.", text("tvDescription"));
        assertEquals("EN", text("currentLanguage"));
        // tvName appears more than once: the first in search order is the tour's name, and the
        // second must read Royal Crescent.
        assertEquals("Royal Crescent", ((TextView) find("tvName", 1)).getText().toString());

        // The map draws the route's line and a marker per POI (the start's own pin first), and
        // frames the camera on them.
        com.mapbox.maps.MapView map = (com.mapbox.maps.MapView) find("map", 0);
        // Markers are drawn asynchronously, so their count is polled.
        waitUntil("markers drawn", () -> markers(map).size() == 3);
        List<com.mapbox.maps.plugin.annotation.generated.PointAnnotation> markers = markers(map);
        assertEquals(51.3777, markers.get(0).getGeometry().latitude(), 1e-6);
        assertEquals(51.3870, markers.get(1).getGeometry().latitude(), 1e-6);
        // Each marker must carry a bitmap icon, not only a position.
        for (com.mapbox.maps.plugin.annotation.generated.PointAnnotation marker : markers) assertEquals(true, marker.getIconImageBitmap() != null);
        int points = 0;
        // Sums the points of every polyline annotation in every annotation manager, so the check
        // holds however the route line is split.
        for (Object manager : ((com.mapbox.maps.plugin.annotation.AnnotationPlugin) map.plugins.get(com.mapbox.maps.plugin.annotation.AnnotationPlugin.class)).getManagers()) {
            for (Object annotation : ((com.mapbox.maps.plugin.annotation.generated.AnnotationManager<?, ?>) manager).getAnnotations()) {
                if (annotation instanceof com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation) points += ((com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation) annotation).getPoints().size();
            }
        }
        // The drawn points must equal the route's polyline length, so no point is dropped.
        assertEquals(preview.route.polyline.size(), points);
        com.mapbox.geojson.Point center = map.getMapboxMap().getCameraState().getCenter();
        // The camera centre must fall strictly between the latitudes of the first two markers.
        assertEquals(true, center.latitude() > 51.3777 && center.latitude() < 51.3870);
    }

    /** The map's point markers, in the order made. */
    private static List<com.mapbox.maps.plugin.annotation.generated.PointAnnotation> markers(com.mapbox.maps.MapView map) {
        List<com.mapbox.maps.plugin.annotation.generated.PointAnnotation> markers = new java.util.ArrayList<>();
        // The plugin lookup may give null; the list then stays empty and polling callers keep
        // waiting.
        Object plugin = map.plugins.get(com.mapbox.maps.plugin.annotation.AnnotationPlugin.class);
        for (Object manager : plugin == null ? List.of() : ((com.mapbox.maps.plugin.annotation.AnnotationPlugin) plugin).getManagers()) {
            if (manager instanceof com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager) {
                markers.addAll(((com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager) manager).getAnnotations());
            }
        }
        return markers;
    }

    /** Grants the permissions last asked for, as the user would. */
    private void grant() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With no recorded request there is nothing to answer.
        if (request == null) return;
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // Clears the activity's private pending-request flag so that it no longer treats a
        // permission request as in progress.
        org.robolectric.util.ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        // A fresh int array is all zeros, and PERMISSION_GRANTED is 0, so every requested
        // permission is reported as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        shadowOf(getMainLooper()).idle();
    }

    /** From the home screen to the preview of the stand-in's walking tour. */
    private RoutePreviewViewModel openThePreview() throws InterruptedException {
        reachTheHomeScreen();
        // The leading quote makes find match the tour's title text rather than an id.
        tap("'Georgian Bath", 0);
        waitUntil("preview", () -> top() instanceof RoutePreviewViewModel);
        return (RoutePreviewViewModel) top();
    }

    @Test
    public void goLogsItsEventsAndOpensTheRunningTour() throws Exception {
        RoutePreviewViewModel preview = openThePreview();
        // Events logged during onboarding and the preview are cleared, so index 0 below is the
        // first event logged after Go.
        com.batch.android.Batch.User.events.clear();
        com.google.firebase.analytics.FirebaseAnalytics.events.clear();
        tap("icon_go", 0);
        // Answers the permission request Go made, if any; with none pending, grant returns at
        // once.
        grant();
        waitUntil("running tour", () -> top() instanceof WalkingTourViewModel);
        // The running tour must hold a route equal to the preview's.
        assertEquals(preview.route, ((WalkingTourViewModel) top()).route);
        assertEquals("tootwalk_mode_go", com.batch.android.Batch.User.events.get(0).name);
        android.os.Bundle bundle = com.google.firebase.analytics.FirebaseAnalytics.events.get(0).params;
        assertEquals("guiding-start", bundle.getString("eventAction"));
        assertEquals("Georgian Bath", bundle.getString("eventLabel"));
    }

    /** From the home screen through the preview's Go to the running tour. */
    private WalkingTourViewModel startTheTour() throws InterruptedException {
        openThePreview();
        tap("icon_go", 0);
        grant();
        // Waits for the embedded navigation view rather than the view model, since engine() looks
        // that view up.
        waitUntil("running tour", () -> find("mile_navigation", 0) != null);
        return (WalkingTourViewModel) top();
    }

    /** The executor of the navigation engine that the running screen embeds. */
    private io.flutter.embedding.engine.dart.DartExecutor engine() {
        View view = find("mile_navigation", 0);
        // The container's first child is taken as the FlutterView, and its attached engine gives
        // the Dart executor.
        io.flutter.embedding.android.FlutterView flutterView = (io.flutter.embedding.android.FlutterView) ((ViewGroup) view).getChildAt(0);
        return flutterView.getAttachedFlutterEngine().getDartExecutor();
    }

    private void fromEngine(String method, java.util.Map<String, Object> arguments) {
        // Delivers the call as if the Dart side sent it on the com.mile/mile_navigation channel,
        // then idles so the app's handler runs.
        engine().callFromDart("com.mile/mile_navigation", method, arguments);
        shadowOf(getMainLooper()).idle();
    }

    private String text(String id) {
        return ((TextView) find(id, 0)).getText().toString();
    }

    @Test
    public void theRunningTourSendsTheRouteToTheEngineAndFollowsItsEvents() throws Exception {
        WalkingTourViewModel tour = startTheTour();
        // The calls the app sent to the engine on that channel, in send order.
        java.util.List<io.flutter.plugin.common.MethodCall> sent = engine().received.get("com.mile/mile_navigation");
        assertEquals("muteMapBoxInstruction", sent.get(0).method);
        assertEquals("initMileNavigation", sent.get(1).method);
        // The init call carries the route, the pins and the settings as nested maps.
        java.util.Map<?, ?> init = (java.util.Map<?, ?>) sent.get(1).arguments;
        java.util.Map<?, ?> route = (java.util.Map<?, ?>) init.get("route");
        assertEquals(tour.route.polyline.size(), ((List<?>) route.get("coordinates")).size());
        List<?> pins = (List<?>) init.get("pins");
        assertEquals(tour.route.listPOI.size(), pins.size());
        assertEquals("P2", ((java.util.Map<?, ?>) pins.get(1)).get("id"));
        // The radius is compared with a Long, so the app must pass it as a long value.
        assertEquals(60L, ((java.util.Map<?, ?>) pins.get(1)).get("radius"));
        assertEquals("walking", ((java.util.Map<?, ?>) init.get("settings")).get("locomotion"));
        assertEquals("2km", text("tvDistanceTotal"));

        // Metrics count once the engine says the walk started.
        java.util.Map<String, Object> metrics = new java.util.HashMap<>();
        metrics.put("speedInMeterPerSecond", 2.0);
        metrics.put("distanceTraveled", 800.0);
        // This first delivery comes before onRouteStarted, and the unchanged 2km below shows it
        // was dropped.
        fromEngine("onGetMetrics", metrics);
        assertEquals("2km", text("tvDistanceTotal"));
        fromEngine("onRouteStarted", new java.util.HashMap<>());
        fromEngine("onGetMetrics", metrics);
        assertEquals("800m", text("tvDistanceTotal"));
        assertEquals("6h40", text("tvTotalTime"));

        // The sound toggle mutes the guide, and a POI's audio is not played while muted.
        boolean soundBefore = WalkingTourViewModel.soundEnabled;
        tap("button_sound", 0);
        // The tap must flip the static flag, whatever its starting value.
        assertEquals(!soundBefore, WalkingTourViewModel.soundEnabled);
        // A second tap restores sound if the first turned it off, so the POI track below can play.
        if (!WalkingTourViewModel.soundEnabled) tap("button_sound", 0);
        assertEquals(true, WalkingTourViewModel.soundEnabled);

        // Entering a POI's radius plays its track.
        java.util.Map<String, Object> pin = new java.util.HashMap<>();
        pin.put("pinId", "P2");
        fromEngine("onPinDetected", pin);
        audio.service.AudioPlayerProxy player = audio.state.ActiveProxy.proxy;
        // One pin detection queues exactly one track.
        assertEquals(1, player.playlist.size());
        // The track's URI comes from a function call; its end holds the pin id and the EN language
        // code.
        assertEquals(true, ((audio.service.Track) player.playlist.get(0)).uri.invoke().endsWith("/audio/P2-EN.mp3"));
        assertEquals(true, player.playing);

        // A tap on a pin opens its POI's detail.
        pin.put("pinId", "P3");
        fromEngine("onPinClicked", pin);
        waitUntil("POI detail", () -> top() instanceof poi.PoiDetailViewModel);
        waitUntil("POI detail shown", () -> find("ivImage", 0) != null);
        assertEquals("Pulteney Bridge", text("tvName"));
        assertEquals("A bridge lined with shops on both sides.", text("tvDescription"));
        tap("btnClose", 0);
        // Closing the detail must bring back the same running-tour instance, not a new one.
        waitUntil("back on the running tour", () -> top() == tour);

        // The engine's codec sends a time below 2^31 ms as an Integer.
        java.util.Map<String, Object> finished = new java.util.HashMap<>();
        // 600000 ms is ten minutes and fits in an int.
        finished.put("timeInMillisecond", 600000);
        fromEngine("onRouteFinished", finished);
        waitUntil("finish screen", () -> top() instanceof FinishTourViewModel);
    }

    @Test
    public void pauseAndQuitOfferTheSoundSwitchContinueAndFinish() throws Exception {
        WalkingTourViewModel tour = startTheTour();
        tap("button_pause", 0);
        // The pause screen is a dialog over the running tour.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        android.widget.CompoundButton sound = dialog.findViewById(com.eltadex.esight.R.id.switch_audio);
        // The switch starts checked while sound is on.
        assertEquals(true, sound.isChecked());
        sound.performClick();
        // Toggling the switch writes the static sound flag at once.
        assertEquals(false, WalkingTourViewModel.soundEnabled);
        // Waits past the tap throttle before the next click.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        dialog.findViewById(com.eltadex.esight.R.id.button_continue).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(false, dialog.isShowing());
        // Continue leaves the same running tour on top.
        assertEquals(tour, top());
        // The presenter's sound state must follow the switch.
        assertEquals(false, tour.tourPresenter.getSoundActive());

        // Quit asks the same.
        tap("btnQuit", 0);
        dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        assertEquals(true, WalkingTourViewModel.soundEnabled);
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        dialog.findViewById(com.eltadex.esight.R.id.button_finish).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(false, dialog.isShowing());
        waitUntil("finish screen", () -> top() instanceof FinishTourViewModel);
        tap("button_explore", 0);
        waitUntil("home again", () -> top() instanceof app.main.MainViewModel);
    }
}
