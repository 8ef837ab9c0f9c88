package app.ui;

import com.eltadex.esight.android.RootActivityTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.eltadex.esight.android.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTeardownTest {

    @Test
    public void aReleasedLoaderViewNoLongerFollowsItsLoader() {
        BaseActivity2 activity = RootActivityTest.start(Robolectric.buildActivity(BaseActivity2.class)).get();
        LoaderComponent loader = new LoaderComponent();
        View root = new View(activity);
        loader.loader.attach(activity, null, root);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, root.getVisibility());

        loader.loader.release();
        loader.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, root.getVisibility());
    }

    @Test
    public void theShownScreensViewIsReleasedWhenItLeaves() {
        RootActivity activity = RootActivityTest.start(Robolectric.buildActivity(RootActivity.class)).get();
        LoaderComponent loader = new LoaderComponent();
        View root = new View(activity);
        activity.getView().children.add(loader.loader.attach(activity, null, root));
        shadowOf(Looper.getMainLooper()).idle();

        ViewModelBase next = new ViewModelBase() {
        };
        BaseActivity2.navigator.push(next);
        shadowOf(Looper.getMainLooper()).idle();
        loader.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, root.getVisibility());
        BaseActivity2.navigator.close(next);
    }
}
