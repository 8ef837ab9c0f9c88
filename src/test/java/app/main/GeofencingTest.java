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

import app.geofence.db.RegionDao;
import app.geofence.db.RegionData;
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

    private StandInServer server;
    private ActivityController<RootActivity> controller;

    @Before
    public void startServer() {
        server = new StandInServer(0).start();
        System.setProperty("esight.server", server.getUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TrackingSettings.trackingEnable = false;
    }

    @After
    public void stopServer() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty("esight.server");
    }

    /** Starts the app on a fresh install, picks Bath and opens its main screen in the launcher. */
    private void openMain() throws InterruptedException {
        BaseActivity2.navigator.getScreens().setValue(java.util.Collections.emptyList());
        controller = Robolectric.buildActivity(RootActivity.class).setup();
        RootActivityTest.waitForScreen(app.booking.CitySelectionViewModel.class);
        RootStateHolder.getRootState().zoneState.setCity("V5");
        BaseActivity2.navigator.replaceAll(new MainViewModel(RootStateHolder.getRootState().getCity2()));
        RootActivityTest.waitForScreen(MainViewModel.class);
        shadowOf(getMainLooper()).idle();
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void theRemoteConfigProfileTurnsTrackingOnAndStartsLocationUpdates() throws Exception {
        openMain();
        assertTrue(TrackingSettings.trackingEnable);
        assertFalse(TrackingSettings.modeHighFrequencyLocation);
        assertEquals("walking", TrackingSettings.distanceMode);
        assertFalse(shadowOf(locationManager()).getLocationUpdateListeners().isEmpty());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("QuadevikSdk", Context.MODE_PRIVATE)
                .getBoolean("trackingEnable", false));
    }

    @Test
    public void enteringAStopsFiftyMetreRegionSendsItsBatchEvent() throws Exception {
        QuadevikDb db = QuadevikDb.p(RuntimeEnvironment.getApplication());
        x5.i_2.executor.submit(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO POI (locationId, lat, lng, name, idStore, distance, dateTime, radius, types, openNow, userProperties)"
                    + " VALUES (0, 51.3811, -2.3590, 'Abbey Churchyard', 'stop_12', 0, 0, 50, 'Stop', 0, '{\"line\":\"1\"}')");
            RegionData region = new RegionData();
            region.label = "POI_50_stop_12";
            region.tag = "stop_12";
            region.latitude = 51.3811;
            region.longitude = -2.3590;
            region.radiusMeters = 50;
            new RegionDao(db).insert(region);
        }).get();
        openMain();
        int before = Batch.User.events.size();

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(51.3812);
        location.setLongitude(-2.3591);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(location);
        for (int i = 0; i < 200 && Batch.User.events.size() == before; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }

        Batch.Event event = Batch.User.events.get(before);
        assertEquals("geofence_entered_stop_50", event.name);
        assertEquals("Abbey Churchyard", event.data.attributes.get("name"));
        assertEquals("stop_12", event.data.attributes.get("identifier"));
        assertEquals("1", event.data.attributes.get("line"));
    }
}
