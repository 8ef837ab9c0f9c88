package app.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.MainViewModel;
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
        server.stop();
        System.clearProperty("esight.server");
    }

    /** Starts the app on a fresh install, picks the city and opens its main screen, whose first tab is the home. */
    private MainViewModel openMain(String cityId) throws InterruptedException {
        BaseActivity2.navigator.getScreens().setValue(java.util.Collections.emptyList());
        controller = Robolectric.buildActivity(RootActivity.class).setup();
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

    @Test
    public void homeTabShowsTheCityHeaderAndTheRowsOfTheStandInData() throws Exception {
        openMain("V5");
        waitForText("header", "Bath");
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
}
