/*
 * Robolectric tests for RootActivity, plus helpers that other test classes reuse around the
 * process-wide navigator in BaseActivity2. start destroys the activities it set up earlier, then
 * sets up the new one. launch also closes every screen left on the navigator, and waitForScreen
 * drives the main looper until the top screen has the wanted type. The one test launches, waits
 * for the city picker, replaces the stack with a CityViewModel and checks the splash text's
 * fade-in timing.
 */
package com.eltadex.esight.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.eltadex.esight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.booking.CitySelectionViewModel;
import app.city.CityViewModel;
import app.main.FadeInPresenter;
import app.ui.BaseActivity2;
import app.ui.ViewModelBase;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

    /**
     * Static, so it spans every test in the JVM; start clears it before adding, leaving at most
     * the latest controller.
     */
    private static final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    /**
     * Sets the activity up, once the activities that earlier tests started are destroyed: the
     * navigator is process-wide, and a live activity would go on showing its screens.
     */
    public static <T extends Activity> ActivityController<T> start(ActivityController<T> controller) {
        for (ActivityController<?> old : started) {
            // The isDestroyed check skips controllers that a test already tore down itself, as
            // SettingsTest's teardown does, so none is destroyed twice.
            if (!old.get().isDestroyed()) old.pause().stop().destroy();
        }
        started.clear();
        started.add(controller);
        // Robolectric's setup runs create, start, postCreate, resume and visible in order and
        // returns the same controller, so get() gives a resumed activity.
        return controller.setup();
    }

    /** Starts the launcher as a new process would: with no screen left from an earlier test. */
    public static RootActivity launch() {
        // The loop walks a copy, so closing screens cannot disturb the iteration however close
        // changes the list.
        for (ViewModelBase screen : new java.util.ArrayList<>(BaseActivity2.navigator.getScreens().getValue())) {
            BaseActivity2.navigator.close(screen);
        }
        return start(Robolectric.buildActivity(RootActivity.class)).get();
    }

    public static ViewModelBase waitForScreen(Class<?> type) throws InterruptedException {
        // 200 tries with a 20 ms sleep each, about 4 s of waiting, before the AssertionError.
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            java.util.List<ViewModelBase> screens = BaseActivity2.navigator.getScreens().getValue();
            // Only the topmost, last screen counts; an empty list keeps polling instead of
            // throwing.
            if (!screens.isEmpty() && type.isInstance(screens.get(screens.size() - 1))) {
                return screens.get(screens.size() - 1);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void launcherRoutesAFreshInstallToTheCityPickerAndTheInitializerShowsTheSplash() throws Exception {
        RootActivity activity = launch();
        waitForScreen(CitySelectionViewModel.class);

        BaseActivity2.navigator.replaceAll(new CityViewModel(null, null));
        shadowOf(getMainLooper()).idle();
        FadeInPresenter splash = (FadeInPresenter) activity.getView();
        assertEquals(0, splash.mode);
        TextView text = activity.findViewById(R.id.tv_splash);
        AlphaAnimation fadeIn = (AlphaAnimation) text.getAnimation();
        // The text starts fading in 2000 ms after the animation starts and is fully shown 1000 ms
        // later, at 3 s.
        assertEquals(2000, fadeIn.getStartOffset());
        assertEquals(1000, fadeIn.getDuration());
        assertTrue(BaseActivity2.navigator.getScreens().getValue().get(0) instanceof CityViewModel);
    }
}
