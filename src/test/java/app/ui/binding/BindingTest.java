package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.eltadex.esight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private View inflate(int layout) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void screenLayoutInflatesAndBindsWithItsNestedBindings() {
        HomeScreenBinding binding = HomeScreenBinding.bind(inflate(R.layout.home_screen));

        assertNotNull(binding.map);
        assertNotNull(binding.header.getRoot());
        assertNotNull(binding.audioGuidesList.title);
        assertNotNull(binding.liveIndicator.getRoot());
    }

    @Test
    public void layoutLackingAViewGivesTheBindingsOwnError() {
        View liveIndicator = inflate(R.layout.live_indicator);

        NullPointerException error = assertThrows(NullPointerException.class, () -> SplashBinding.bind(liveIndicator));
        assertEquals("Missing required view with ID: com.eltadex.esight:id/lottie_splash", error.getMessage());
    }
}
