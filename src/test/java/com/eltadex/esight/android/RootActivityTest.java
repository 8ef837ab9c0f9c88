package com.eltadex.esight.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.eltadex.esight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.booking.CitySelectionViewModel;
import app.city.CityViewModel;
import app.main.FadeInPresenter;
import app.ui.BaseActivity2;
import app.ui.ViewModelBase;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

    /** Starts the launcher as a new process would: with no screen left from an earlier test. */
    public static RootActivity launch() {
        for (ViewModelBase screen : new java.util.ArrayList<>(BaseActivity2.navigator.getScreens().getValue())) {
            BaseActivity2.navigator.close(screen);
        }
        return Robolectric.setupActivity(RootActivity.class);
    }

    public static ViewModelBase waitForScreen(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            java.util.List<ViewModelBase> screens = BaseActivity2.navigator.getScreens().getValue();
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
        assertEquals(2000, fadeIn.getStartOffset());
        assertEquals(1000, fadeIn.getDuration());
        assertTrue(BaseActivity2.navigator.getScreens().getValue().get(0) instanceof CityViewModel);
    }
}
