package app.pass;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.eltadex.esight.R;
import com.eltadex.esight.android.RootActivity;
import com.eltadex.esight.android.RootActivityTest;
import com.eltadex.esight.model.models.pass.CheckInResultNetworkModel;
import com.eltadex.esight.states.AppStates;
import com.eltadex.esight.states.RootStateHolder;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.booking.CitySelectionViewModel;
import app.bridge.WindowTask;
import app.cache.CacheEntry;
import app.data.PassBookingRepository;
import app.main.FadeInPresenter;
import app.main.WebPagePresenter;
import app.ui.BaseActivity2;
import app.ui.ViewModelBase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TicketsTabTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = new StandInServer(0).start();
        System.setProperty("esight.server", server.getUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    RootActivity activity;

    @Before
    public void noStoredPasses() throws InterruptedException {
        activity = start();
        // The root state outlives a test: start each one with no pass stored, in storage too.
        AppStates.current().getPasses().getListBooking().publish(java.util.Collections.emptyList());
        for (int i = 0; i < 250; i++) {
            PassBookingRepository stored = new PassBookingRepository(RootStateHolder.getRootState());
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> stored.getListBooking().load(continuation));
            CacheEntry entry = stored.getListBooking().currentValue();
            if (entry.getTimestamp() != 0L && ((List<?>) entry.getValue()).isEmpty()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("the stored passes were not cleared");
    }

    static String describe(Object result) {
        return result instanceof ImportResult.Unsupported ? "Unsupported: " + ((ImportResult.Unsupported) result).getMessage() : String.valueOf(result);
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("no " + what);
    }

    static ViewModelBase top() {
        List<ViewModelBase> screens = BaseActivity2.navigator.getScreens().getValue();
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** The launcher, once its start-up has readied the app and shown the first screen. */
    static RootActivity start() throws InterruptedException {
        RootActivity activity = RootActivityTest.launch();
        waitFor("first screen", () -> top() instanceof CitySelectionViewModel);
        return activity;
    }

    static void importPass(View root, String reference, String lastName) {
        ((EditText) root.findViewById(R.id.edit_reservation)).setText(reference);
        ((EditText) root.findViewById(R.id.edit_lastname)).setText(lastName);
        root.findViewById(R.id.button_import).performClick();
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aPassImportedFromTheStandInServerShowsWithItsQrCodesAndCounts() throws Exception {
        PassHomeNode tab = (PassHomeNode) WindowTask.TICKET_SCREEN.invoke();
        BaseActivity2.navigator.replaceAll(tab);
        shadowOf(getMainLooper()).idle();
        assertSame(tab.emptyNode, tab.router.getCurrent().getValue());
        View root = activity.findViewById(android.R.id.content);

        importPass(root, "CONF456", "Wilson");
        waitFor("banner", () -> top() instanceof PassSnackbar);
        assertSame(tab.listNode, tab.router.getCurrent().getValue());
        waitFor("banner view", () -> activity.findViewById(R.id.tv_welldone) != null);
        assertEquals(1, ((FadeInPresenter) activity.getView()).mode);
        // The banner closes itself after three seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(top() instanceof PassSnackbar);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor("pass card", () -> top() == tab && activity.findViewById(R.id.tv_booking_number) != null);

        assertEquals("Hop-on hop-off 24h", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Bath Abbey", ((TextView) activity.findViewById(R.id.tv_place)).getText().toString());
        assertEquals("N\u00b0: CONF456", ((TextView) activity.findViewById(R.id.tv_booking_number)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_date)).getText().length() > 0);
        assertTrue(((TextView) activity.findViewById(R.id.tv_hour)).getText().length() > 0);
        // Each group's row shows, under the one before.
        assertNotNull(findText(activity.findViewById(R.id.listTickets), "2 Adults"));
        assertNotNull(findText(activity.findViewById(R.id.listTickets), "1 Child"));
        ViewPager2 qrCodes = activity.findViewById(R.id.listQRCode);
        assertEquals(3, qrCodes.getAdapter().getItemCount());
        waitFor("QR code", () -> activity.findViewById(R.id.image_qrcode) != null);
        ImageView qrCode = activity.findViewById(R.id.image_qrcode);
        assertTrue(qrCode.getDrawable() instanceof BitmapDrawable);
        // A scanner reads the first ticket's code: dark modules on a light ground.
        android.graphics.Bitmap bitmap = ((BitmapDrawable) qrCode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        com.google.zxing.LuminanceSource source = new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals("CONF456-1", new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source))).getText());
    }

    @Test
    public void anExpiredOrUnknownReferenceShowsItsErrorAndStoresNothing() throws Exception {
        PassHomeNode tab = (PassHomeNode) WindowTask.TICKET_SCREEN.invoke();
        BaseActivity2.navigator.replaceAll(tab);
        shadowOf(getMainLooper()).idle();
        View root = activity.findViewById(android.R.id.content);
        TextView error = activity.findViewById(R.id.tv_error_reservation);

        importPass(root, "EXPI123", "Brown");
        waitFor("expired error", () -> error.getText().length() > 0);
        assertEquals(activity.getString(R.string.import_error_expired), error.getText().toString());

        // Taps closer than half a second apart count once.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        importPass(root, "NOPE999", "Nobody");
        waitFor("generic error", () -> activity.getString(R.string.import_error_generic).contentEquals(error.getText()));
        assertSame(tab.emptyNode, tab.router.getCurrent().getValue());
        assertSame(tab, top());
    }

    @Test
    public void theStoredPassesSurviveARestart() throws Exception {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppStates.current().getPasses().importPass("CONF123", "Smith", continuation));
        assertTrue(describe(result), result instanceof ImportResult.Ok);

        // A new repository reads the list back from storage, as after a restart.
        for (int i = 0; i < 250; i++) {
            PassBookingRepository restarted = new PassBookingRepository(RootStateHolder.getRootState());
            Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> restarted.getListBooking().load(continuation));
            if (stored instanceof List && ((List<?>) stored).size() == 1) {
                assertEquals("CONF123", ((CheckInResultNetworkModel.Booking) ((List<?>) stored).get(0)).getReference());
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the pass was not stored");
    }

    @Test
    public void theTabsLinksOpenTheImportTheContactPageTheBookingPageAndTheInfoDialog() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppStates.current().getPasses().importPass("CONF123", "Smith", continuation));
        PassHomeNode tab = (PassHomeNode) WindowTask.TICKET_SCREEN.invoke();
        BaseActivity2.navigator.replaceAll(tab);
        waitFor("pass list", () -> activity.findViewById(R.id.tv_add_pass) != null);

        // The list's help opens the contact page; back returns to the list.
        activity.findViewById(R.id.image_help).performClick();
        waitFor("contact page", () -> top() instanceof WebPagePresenter);
        BaseActivity2.navigator.close(top());
        waitFor("pass list", () -> top() == tab);

        // "Add pass" opens the import over the list, with its close text.
        activity.findViewById(R.id.tv_add_pass).performClick();
        waitFor("import", () -> top() instanceof TicketsViewModel);
        assertTrue(((TicketsViewModel) top()).hasTickets);
        waitFor("import screen", () -> activity.findViewById(R.id.tv_close) != null && activity.findViewById(R.id.tv_close).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.image_infos).performClick();
        waitFor("info dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.ticket_information_paragraph1),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();

        TicketsViewModel importFlow = (TicketsViewModel) top();
        activity.findViewById(R.id.image_help).performClick();
        waitFor("contact page", () -> top() instanceof WebPagePresenter);
        BaseActivity2.navigator.close(top());
        waitFor("import", () -> top() == importFlow);

        activity.findViewById(R.id.button_book).performClick();
        waitFor("booking page", () -> top() instanceof WebPagePresenter);
        BaseActivity2.navigator.close(top());
        waitFor("import", () -> top() == importFlow);

        activity.findViewById(R.id.tv_close).performClick();
        waitFor("pass list", () -> top() == tab);
    }
}
