package app.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getId() != View.NO_ID ? " #" + view.getResources().getResourceEntryName(view.getId()) : "")
                + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    @Test
    public void explore() throws Exception {
        openMain("V5");
        idle(60);
        print(activity.getWindow().getDecorView(), "");
        for (String id : new String[] {"audioGuidesList", "walkingsTourList", "inspirationsList"}) {
            View list = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
            androidx.recyclerview.widget.RecyclerView rv = list.findViewById(com.eltadex.esight.R.id.list);
            System.out.println(id + " items " + (rv.getAdapter() == null ? "no adapter" : rv.getAdapter().getItemCount()) + " children " + rv.getChildCount() + " size " + rv.getWidth() + "x" + rv.getHeight());
        }
    }
}
