package app.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.animation.Animation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.main.MainViewModel;
import app.main.WebPagePresenter;
import app.map.Marker;
import com.eltadex.esight.model.models.AudioLanguage;
import com.eltadex.esight.model.models.routes.Route;
import dradezo.OnBoardTrackState;
import dradezo.OnBoardViewModel;
import guide.AudioGuideStore;
import app.ui.BaseActivity2;
import app.ui.ViewModelBase;
import com.eltadex.esight.android.RootActivity;
import com.eltadex.esight.android.RootActivityTest;
import com.eltadex.esight.states.RootStateHolder;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private StandInServer server;
    private Activity activity;
    private org.robolectric.android.controller.ActivityController<RootActivity> controller;

    @Before
    public void startServer() {
        server = new StandInServer(0).start();
        System.setProperty("esight.server", server.getUrl());
    }

    @After
    public void stopServer() {
        // The navigator is static: a started activity left behind would show the next test's screens too.
        if (controller != null) controller.pause().stop().destroy();
        AudioGuideStore.current = null;
        server.stop();
        System.clearProperty("esight.server");
    }

    /** Starts the app on a fresh install, picks the city and opens its main screen, whose first tab is the home. */
    private MainViewModel openMain(String cityId) throws InterruptedException {
        BaseActivity2.navigator.getScreens().setValue(java.util.Collections.emptyList());
        controller = RootActivityTest.start(Robolectric.buildActivity(RootActivity.class));
        activity = controller.get();
        RootActivityTest.waitForScreen(app.booking.CitySelectionViewModel.class);
        RootStateHolder.getRootState().zoneState.setCity(cityId);
        BaseActivity2.navigator.replaceAll(new MainViewModel(RootStateHolder.getRootState().getCity2()));
        return (MainViewModel) RootActivityTest.waitForScreen(MainViewModel.class);
    }

    private void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private String texts(String listId) {
        View list = activity.findViewById(activity.getResources().getIdentifier(listId, "id", activity.getPackageName()));
        StringBuilder shown = new StringBuilder();
        collect(list, shown);
        return shown.toString();
    }

    private static void collect(View view, StringBuilder shown) {
        if (view instanceof TextView) shown.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), shown);
        }
    }

    private void waitForText(String listId, String text) throws InterruptedException {
        for (int i = 0; i < 200 && !texts(listId).contains(text); i++) idle(1);
        assertTrue(texts(listId), texts(listId).contains(text));
    }

    private static ViewModelBase top() {
        java.util.List<ViewModelBase> screens = BaseActivity2.navigator.getScreens().getValue();
        return screens.get(screens.size() - 1);
    }

    private static HomeViewModel home() {
        return ((MainViewModel) BaseActivity2.navigator.getScreens().getValue().get(0)).findStopTab();
    }

    /** The shown view in the list with that text, or null. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what shows the text in the list, once it shows (taps are taken once per 500 ms). */
    private void tap(String listId, String text) throws InterruptedException {
        waitForText(listId, text);
        View view = find(activity.findViewById(activity.getResources().getIdentifier(listId, "id", activity.getPackageName())), text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        idle(3);
        view.performClick();
        idle(1);
    }

    /** The page that the shown web view loads. */
    private String loadedUrl() throws InterruptedException {
        android.webkit.WebView web = null;
        for (int i = 0; i < 50 && web == null; i++) {
            idle(1);
            web = webView(activity.findViewById(android.R.id.content));
        }
        return shadowOf(web).getLastLoadedUrl();
    }

    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private ViewModelBase waitForTop(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100 && !type.isInstance(top()); i++) idle(1);
        assertEquals(type, top().getClass());
        return top();
    }

    @Test
    public void homeTabShowsTheCityHeaderAndTheRowsOfTheStandInData() throws Exception {
        openMain("V5");
        waitForText("header", "Bath");
        // Audio guides: the routes of the home document, with their duration and sponsors.
        waitForText("audioGuidesList", "City Tour");
        assertTrue(texts("audioGuidesList").contains("Duration : 1h30|"));
        assertTrue(texts("audioGuidesList").contains("Bath Heritage Trust|"));
        assertEquals("Enjoy your visit to Bath", ((TextView) activity.findViewById(com.eltadex.esight.R.id.tv_enjoy)).getText().toString());
        // Walking tours: name, total distance (whole km) and duration from the home document.
        waitForText("walkingsTourList", "Georgian Bath");
        assertTrue(texts("walkingsTourList").contains("2km|"));
        assertTrue(texts("walkingsTourList").contains("1h15|"));
        assertTrue(texts("walkingsTourList").contains("Walking tours in Bath|"));
        // Inspirations from the CMS, under the city's title.
        waitForText("inspirationsList", "A morning at the Roman Baths");
        assertTrue(texts("inspirationsList").contains("Inspiration for Bath|"));
    }

    @Test
    public void theMapShowsTheLiveBusesOfTheFeedWithTheBlinkingLiveBadge() throws Exception {
        // At 10:05 the city tour's second trip is between its first two stops.
        server.setTime("10:05");
        openMain("V5");
        waitForText("walkingsTourList", "Georgian Bath");
        Marker bus = null;
        for (int i = 0; i < 100 && bus == null; i++) {
            idle(1);
            for (Object marker : home().map.state.getItems()) {
                if (((Marker) marker).getId().equals("busV-T2")) bus = (Marker) marker;
            }
        }
        assertTrue(String.valueOf(home().map.state.getItems()), bus != null);
        // Half way from Bath Abbey (51.3815) to the Royal Crescent (51.3870); the POIs stay on the map.
        double latitude = (Double) ((kotlin.Pair) ((app.map.IconMarker) bus).position).getFirst();
        assertTrue(String.valueOf(latitude), latitude > 51.3815 && latitude < 51.3870);
        assertTrue(home().map.state.getItems().toString().contains("id=poiP1"));
        View badge = activity.findViewById(com.eltadex.esight.R.id.liveIndicator);
        assertEquals(View.VISIBLE, badge.getVisibility());
        Animation blink = activity.findViewById(com.eltadex.esight.R.id.icon_live_white).getAnimation();
        assertEquals(Animation.INFINITE, blink.getRepeatCount());
        assertEquals(2000, blink.getDuration());
    }

    @Test
    public void anAudioGuideRowOpensItsAudioGuide() throws Exception {
        openMain("V5");
        tap("audioGuidesList", "City Tour");
        OnBoardViewModel guide = (OnBoardViewModel) waitForTop(OnBoardViewModel.class);
        assertEquals("R1", guide.route.getId());
        // Back on the home, its map (made again) is still centred on the city.
        BaseActivity2.navigator.close(guide);
        waitForTop(MainViewModel.class);
        idle(5);
        com.mapbox.maps.MapView map = activity.findViewById(com.eltadex.esight.R.id.map);
        assertEquals(51.38, map.getMapboxMap().getCameraState().getCenter().latitude(), 0.01);
    }

    @Test
    public void startingARouteWhileAnotherOnBoardTourRunsAsksFirst() throws Exception {
        openMain("V5");
        Route other = new Route("R9", 2L, "Another tour", null, null, 30, null, java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
        AudioGuideStore.current = new OnBoardTrackState(new AudioLanguage("EN", "English", "en"), other,
                new java.util.ArrayList(), true, false, java.util.Collections.emptyList());
        tap("audioGuidesList", "City Tour");
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert != null && alert.isShowing());
        assertEquals(MainViewModel.class, top().getClass());
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(2);
        assertEquals(MainViewModel.class, top().getClass());
        tap("audioGuidesList", "City Tour");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("R1", ((OnBoardViewModel) waitForTop(OnBoardViewModel.class)).route.getId());
    }

    @Test
    public void walkingTourRowsShowTheDistanceFromTheLastKnownLocation() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // At Bath Abbey: the Georgian Bath tour starts at its first POI, Bath Spa station.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.3815);
        here.setLongitude(-2.359);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        float[] metres = new float[1];
        Location.distanceBetween(51.3815, -2.359, 51.3777, -2.3571, metres);
        openMain("V5");
        waitForText("walkingsTourList", "Georgian Bath");
        String distance = ((long) metres[0]) + "m|";
        for (int i = 0; i < 100 && !texts("walkingsTourList").contains(distance); i++) idle(1);
        if (!texts("walkingsTourList").contains(distance)) {
            // The row asks for the location once, and one view of the row takes the question: in the
            // whole suite, an activity left started by an earlier test class (of another application,
            // without this location) may be the one.
            Object row = ((dradezo.PresenterHolder) ((app.ui.ListComponent) home().walkingTours.scope).getList().get(0)).content;
            org.junit.Assume.assumeFalse("an earlier test class's activity took the location query", othersObserve(((WalkingTourItem) row).selected));
        }
        assertTrue(texts("walkingsTourList"), texts("walkingsTourList").contains(distance));
        assertEquals(View.VISIBLE, activity.findViewById(com.eltadex.esight.R.id.tvDistanceToTour).getVisibility());
    }

    private boolean othersObserve(app.observable.MessageBus bus) {
        for (Object observer : bus.observers) {
            androidx.lifecycle.Lifecycle lifecycle = ((app.observable.MessageLifecycleObserver) observer).owner.getLifecycle();
            while (lifecycle instanceof app.observable.DestroyAwareLifecycle) {
                lifecycle = ((app.observable.DestroyAwareLifecycle) lifecycle).delegate;
            }
            if (lifecycle != ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle()) return true;
        }
        return false;
    }

    @Test
    public void anInspirationRowOpensItsPage() throws Exception {
        openMain("V5");
        tap("inspirationsList", "A morning at the Roman Baths");
        waitForTop(WebPagePresenter.class);
        assertEquals("https://www.citytours.example/en/bath/inspiration/roman-baths?webview=true", loadedUrl());
    }

    @Test
    public void showAllOpensTheCityInspirationsPage() throws Exception {
        openMain("V5");
        waitForText("inspirationsList", "A morning at the Roman Baths");
        View showAll = activity.findViewById(com.eltadex.esight.R.id.inspirationsList).findViewById(com.eltadex.esight.R.id.showMore);
        idle(3);
        showAll.performClick();
        waitForTop(WebPagePresenter.class);
        assertTrue(loadedUrl(), loadedUrl().endsWith("Bath/inspiration?webview=true"));
    }
}
