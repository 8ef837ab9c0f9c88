package com.eltadex.esight.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.eltadex.esight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.city.CityViewModel;
import app.main.FadeInPresenter;
import app.ui.BaseActivity2;
import context.AppContexts;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

    @Test
    public void launcherShowsTheSplashWithItsTextFadingIn() {
        RootActivity activity = Robolectric.setupActivity(RootActivity.class);

        assertNotNull(AppContexts.INSTANCE);
        assertTrue(BaseActivity2.navigator.getScreens().getValue().get(0) instanceof CityViewModel);
        FadeInPresenter splash = (FadeInPresenter) activity.getView();
        assertEquals(0, splash.mode);
        TextView text = activity.findViewById(R.id.tv_splash);
        AlphaAnimation fadeIn = (AlphaAnimation) text.getAnimation();
        assertEquals(2000, fadeIn.getStartOffset());
        assertEquals(1000, fadeIn.getDuration());
    }
}
