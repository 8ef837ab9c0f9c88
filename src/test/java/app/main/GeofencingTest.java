/*
 * Robolectric tests that open the main screen under a remote-config tracking profile and check
 * what the geofencing code does with it. They check which TrackingSettings flags are set, whether
 * location update listeners are on the shadow LocationManager, and what is saved in the
 * QuadevikSdk preferences. They also check which Batch events and server events follow simulated
 * GPS fixes. Each test starts a fresh server whose URL goes into the esight.server system
 * property, and openMain drives RootActivity through city selection to a MainViewModel.
 * TrackingSettings, the navigator and the recorded event lists are static and shared across tests,
 * so setup resets some of that state and each test restores the profile it changes.
 */
package app.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.tracking.TrackingSettings;
import app.ui.BaseActivity2;

import com.batch.android.Batch;
import com.eltadex.esight.android.RootActivity;
import com.eltadex.esight.android.RootActivityTest;
import com.eltadex.esight.states.RootStateHolder;
import com.webgeoservices.woosmapgeofencingcore.database.QuadevikDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GeofencingTest {

    /**
     * Started anew before each test and stopped after it; its URL is published through the
     * esight.server system property.
     */
    private StandInServer server;
    /**
     * Set only by openMain, so it stays null in a test that never opens the activity, which is why
     * stopServer checks it.
     */
    private ActivityController<RootActivity> controller;

    @Before
    public void startServer() {
        server = new StandInServer(0).start();
        System.setProperty("esight.server", server.getUrl());
        // Granted before any activity starts, so the tests can expect listeners to be registered
        // as soon as the profile turns tracking on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The flag is static, so it is forced off here; an assertion that it is true then shows
        // the profile turned it on during this test, not an earlier one.
        TrackingSettings.trackingEnable = false;
    }

    @After
    public void stopServer() {
        // Runs the lifecycle in its required order (pause, stop, destroy) before the server goes
        // away.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        // Cleared so a later test class does not pick up the URL of a stopped server.
        System.clearProperty("esight.server");
    }

    /** Starts the app on a fresh install, picks Bath and opens its main screen in the launcher. */
    private MainViewModel openMain() throws InterruptedException {
        // Emptying the shared screen list first means waitForScreen can only find screens pushed
        // by this start.
        BaseActivity2.navigator.getScreens().setValue(java.util.Collections.emptyList());
        controller = RootActivityTest.start(Robolectric.buildActivity(RootActivity.class));
        RootActivityTest.waitForScreen(app.booking.CitySelectionViewModel.class);
        // City V5 is chosen on the picker, and replaceAll then swaps the whole stack for a main
        // screen built for that city.
        RootStateHolder.getRootState().zoneState.setCity("V5");
        BaseActivity2.navigator.replaceAll(new MainViewModel(RootStateHolder.getRootState().getCity2()));
        MainViewModel main = (MainViewModel) RootActivityTest.waitForScreen(MainViewModel.class);
        // Draining the main looper lets work posted while main opens finish before the caller
        // asserts.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void theRemoteConfigProfileTurnsTrackingOnAndStartsLocationUpdates() throws Exception {
        MainViewModel main = openMain();
        // With no override, the remote-config profile turns tracking on, leaves high-frequency
        // mode off and sets the walking distance mode.
        assertTrue(TrackingSettings.trackingEnable);
        assertFalse(TrackingSettings.modeHighFrequencyLocation);
        assertEquals("walking", TrackingSettings.distanceMode);
        // The count is kept so it can be compared after the profile is applied a second time.
        int listeners = shadowOf(locationManager()).getLocationUpdateListeners().size();
        assertTrue(listeners > 0);
        // Applied again, the profile's updates replace the earlier ones.
        main.getMainViewBinder().setRegionLogCallback(new MultiActionFunction(main, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals(listeners, shadowOf(locationManager()).getLocationUpdateListeners().size());
        // The flag is also persisted; the default false in getBoolean makes the check fail if the
        // key was never written.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("QuadevikSdk", Context.MODE_PRIVATE)
                .getBoolean("trackingEnable", false));
    }

    /** A profile the schema refuses starts and saves nothing; one with tracking off is applied and saved, with no updates. */
    @Test
    public void anIncompleteProfileIsRefusedAndOneWithTrackingOffStartsNoUpdates() throws Exception {
        // The SDK instance is shared with other tests, so the profile read below is put back in
        // the finally block.
        app.geofencing.GeofencingSdk sdk = app.geofencing.GeofencingSdk.instance;
        String profile = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString("passiveTracking");
        android.content.SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("QuadevikSdk", Context.MODE_PRIVATE);
        try {
            // This profile lacks keys such as visitEnable and searchAPI, which the second one
            // carries, and is expected to be refused as a whole.
            sdk.putConfig("passiveTracking", "{\"trackingEnable\":true,\"foregroundLocationServiceEnable\":false,\"modeHighFrequencyLocation\":false}");
            MainViewModel main = openMain();
            // Refused: tracking stays at the false set in startServer, no listener is registered
            // and nothing is written.
            assertFalse(TrackingSettings.trackingEnable);
            assertTrue(shadowOf(locationManager()).getLocationUpdateListeners().isEmpty());
            assertFalse(saved.contains("trackingEnable"));

            // Mode 1 runs again for each new callback.
            sdk.putConfig("passiveTracking", "{\"trackingEnable\":false,\"foregroundLocationServiceEnable\":false,\"modeHighFrequencyLocation\":true,\"visitEnable\":false,"
                    + "\"searchAPI\":{\"searchAPIEnable\":true,\"searchAPICreationRegionEnable\":true,\"searchAPIParameters\":null}}");
            // Setting a new region log callback makes the profile be read again, and this time it
            // is the complete one.
            main.getMainViewBinder().setRegionLogCallback(new MultiActionFunction(main, 0));
            shadowOf(getMainLooper()).idle();
            // Accepted with tracking off: the high-frequency flag is applied and no listener
            // appears, and trackingEnable is saved as false; the default true makes the last check
            // fail if the key were missing.
            assertTrue(TrackingSettings.modeHighFrequencyLocation);
            assertTrue(shadowOf(locationManager()).getLocationUpdateListeners().isEmpty());
            assertTrue(saved.contains("trackingEnable"));
            assertFalse(saved.getBoolean("trackingEnable", true));
        } finally {
            // Putting back both the profile and the static flag, whatever the outcome, keeps later
            // tests from seeing this test's settings.
            sdk.putConfig("passiveTracking", profile);
            TrackingSettings.modeHighFrequencyLocation = false;
        }
    }

    /** The names of the events sent since then for the place with this identifier, sorted. */
    private static java.util.List<String> eventsAfter(int before, String identifier) throws InterruptedException {
        // Polls up to 300 times, draining the looper and sleeping 20 ms each time (about 6 s),
        // until at least one new event exists; a timeout falls through and may return an empty
        // list.
        for (int i = 0; i < 300 && Batch.User.events.size() == before; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A further 200 ms lets events that follow the first arrive too, such as the second region
        // of the same place.
        Thread.sleep(200);
        java.util.List<String> names = new java.util.ArrayList<>();
        // Only events from index before onward are looked at; with before = 4 and six events,
        // entries 4 and 5 are filtered by their identifier attribute.
        for (Batch.Event event : Batch.User.events.subList(before, Batch.User.events.size())) {
            if (identifier.equals(event.data.attributes.get("identifier"))) names.add(event.name);
        }
        // Sorted so the assertion does not depend on the order in which the regions fire.
        java.util.Collections.sort(names);
        return names;
    }

    private static void moveTo(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Android counts a Location without a time and an elapsed-realtime stamp as incomplete, so
        // both are set to now.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(location);
    }

    @Test
    public void enteringTheRegionsOfTheSearchedStopsAndWalkingTourPoisSendsTheirBatchEvents() throws Exception {
        openMain();
        // Locations from earlier tests are checked first; then the SDK's database starts empty.
        QuadevikDb db = QuadevikDb.p(RuntimeEnvironment.getApplication());
        // clearAllTables runs on the executor, and get() blocks until it is done, so no stored
        // state comes before the first fix.
        x5.i_2.executor.submit(db::clearAllTables).get();
        shadowOf(getMainLooper()).idle();

        // Events before this index belong to earlier steps or tests.
        int before = Batch.User.events.size();
        // 11 m from the Bath Abbey stop: inside both of its regions, 200 m and 50 m.
        moveTo(51.3816, -2.3590);
        assertEquals(java.util.Arrays.asList("geofence_entered_stop", "geofence_entered_stop_50"), eventsAfter(before, "BATH:StopPoint:1"));
        Batch.Event near = null;
        for (Batch.Event event : Batch.User.events.subList(before, Batch.User.events.size())) {
            if (event.name.equals("geofence_entered_stop_50")) near = event;
        }
        // near would be null if no 50 m event had been recorded, but the assertion above already
        // rules that out.
        assertEquals("Bath Abbey", near.data.attributes.get("name"));
        assertEquals("stop", near.data.attributes.get("kind"));
        // The profile's marketing cloud credentials: the regions entered reach its events endpoint, after a token.
        for (int i = 0; i < 300 && server.getEvents().isEmpty(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The message prints every server event if the match fails; the pattern only needs a
        // region_entered entry whose text contains _BATH:StopPoint:1.
        assertTrue(server.getEvents().toString(), server.getEvents().get(0).matches(".*\"region_entered\".*_BATH:StopPoint:1\".*"));

        before = Batch.User.events.size();
        // The profile asks for an update every 10 s.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        // Pulteney Bridge: a walking-tour POI and a stop; the abbey's regions are left.
        moveTo(51.3833, -2.3570);
        // Both calls use the same before, so the second sees the same window of events filtered by
        // another identifier; the waiting done by the first call covers the second.
        assertEquals(java.util.Arrays.asList("geofence_entered_tw", "geofence_entered_tw_50"), eventsAfter(before, "P3"));
        assertEquals(java.util.Arrays.asList("geofence_entered_stop", "geofence_entered_stop_50"), eventsAfter(before, "BATH:StopPoint:3"));
    }
}
