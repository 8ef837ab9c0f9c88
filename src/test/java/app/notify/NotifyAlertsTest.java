/*
 * Robolectric UI tests of the main screen's traffic alerts against a StandInServer that is started
 * before and stopped after each test, with ShadowPdfProcessor registered as a shadow. Each test
 * launches the app, waits past the start-up screens, sets the city and replaces the screen stack
 * with a MainViewModel. The first test follows the bell's unread count, the alert list sheet, the
 * detail sheet, the attachment download and the file viewer. The second advances the clock to
 * check that the alerts cache is fetched again while the screen stays resumed.
 */
package app.notify;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.esight.R;
import com.pdfview.PDFView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.main.MainViewModel;
import app.ui.BaseActivity2;
import com.eltadex.esight.android.RootActivity;
import com.eltadex.esight.android.RootActivityTest;
import com.eltadex.esight.states.RootStateHolder;
import pdf.ShadowPdfProcessor;
import server.StandInServer;

/** The traffic alerts from the main screen's bell, against the stand-in server's alerts feed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfProcessor.class)
public class NotifyAlertsTest {

    private StandInServer server;
    private Activity activity;

    @Before
    public void startServer() {
        server = new StandInServer(0).start();
        System.setProperty("esight.server", server.getUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps a later test from reading this server's URL.
        System.clearProperty("esight.server");
    }

    /** Once started, the app is on Bath and shows the main screen, as the start-up routing does. */
    private void openMainScreen() throws InterruptedException {
        // After launch, polls up to 200 times while the stack is empty or its first screen is
        // still a CityViewModel.
        activity = RootActivityTest.launch();
        // Past the splash: the start-up routing has shown its first screen.
        for (int i = 0; i < 200 && (BaseActivity2.navigator.getScreens().getValue().isEmpty()
                || BaseActivity2.navigator.getScreens().getValue().get(0) instanceof app.city.CityViewModel); i++) {
            idle(1);
        }
        // Setting the city id and replacing the whole stack means the test does not depend on
        // which screen start-up routing chose.
        RootStateHolder.getRootState().zoneState.setCity("V5");
        BaseActivity2.navigator.replaceAll(new MainViewModel(RootStateHolder.getRootState().getCity2()));
        RootActivityTest.waitForScreen(MainViewModel.class);
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(getMainLooper()).idle();
            // The sleep gives background work, such as server fetches, time between looper drains.
            Thread.sleep(20);
        }
    }

    private String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    @Test
    public void bellListsTheActiveAlertsAndTheDetailOpensItsAttachment() throws Exception {
        openMainScreen();
        TextView unread = activity.findViewById(R.id.notifyCount);
        // The feed's two alerts are unread, once fetched.
        for (int i = 0; i < 500 && !"2".contentEquals(unread.getText()); i++) idle(1);
        // The count is polled up to 500 times before being asserted.
        assertEquals("2", unread.getText().toString());

        activity.findViewById(R.id.notifyBtn).performClick();
        // 100 rounds of idling and 20 ms sleeps give the sheet time to open and fill its list.
        idle(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The alert that ended yesterday is left out of the list.
        ViewGroup list = sheet.findViewById(R.id.list);
        assertEquals(1, list.getChildCount());
        assertEquals("Skyline diverted", text(sheet, R.id.description));
        assertEquals("Skyline", text(sheet, R.id.tvLine));

        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        // The click on the first row's first child opens the detail sheet, which then becomes the
        // latest dialog.
        idle(100);
        sheet = ShadowDialog.getLatestDialog();
        assertEquals("Maintenance", text(sheet, R.id.tvCause));
        assertEquals("Roadworks on North Road; see the attached plan.", text(sheet, R.id.fullDescription));
        // Opening it marked it read: the bell counts only the other alert.
        assertEquals("1", unread.getText().toString());
        // The URL button's label comes from an app string resource.
        assertEquals(activity.getString(R.string.alert_notify_download_file), text(sheet, R.id.urlButton));
        sheet.findViewById(R.id.urlButton).performClick();
        idle(150);
        // The viewer screen is awaited after 150 rounds, giving the download time to finish.
        RootActivityTest.waitForScreen(FileViewerViewModel.class);
        PDFView pdf = activity.findViewById(R.id.pdfView);
        assertNotNull(pdf);
        File file = pdf.M0;
        // The attachment must be saved under a notify folder in the app's cache directory and must
        // not be empty.
        assertEquals(new File(activity.getCacheDir(), "notify"), file.getParentFile());
        assertTrue(file.length() > 0);
        // Closing the viewer (its renderer too) gives back the main screen.
        activity.findViewById(R.id.closeBtn).performClick();
        RootActivityTest.waitForScreen(MainViewModel.class);
        idle(10);
        assertNotNull(activity.findViewById(R.id.notifyBtn));
    }

    @Test
    public void alertsAreFetchedAgainWhileTheMainScreenIsResumed() throws Exception {
        openMainScreen();
        app.cache.Cache alerts = RootStateHolder.getRootState().getCity2().routeState.getRefresher();
        // Waits for the first fetch to fill the cache before reading its timestamp.
        for (int i = 0; i < 500 && alerts.currentValue() == null; i++) idle(1);
        long fetched = alerts.currentValue().getTimestamp();
        // The main screen refreshes the alerts each notify delay (300 s by default) while resumed.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(300));
        // Polls until a newer timestamp appears, giving the refetch time to finish.
        for (int i = 0; i < 200 && alerts.currentValue().getTimestamp() == fetched; i++) {
            idle(1);
        }
        assertTrue(alerts.currentValue().getTimestamp() > fetched);
        // The refetched feed still leaves two unread alerts.
        assertEquals("2", ((TextView) activity.findViewById(R.id.notifyCount)).getText().toString());
    }
}
