/*
 * Drives the first-launch onboarding on Robolectric against a StandInServer, whose URL reaches the
 * app through the esight.server system property. The flow runs through the city picker, the
 * audio-language picker, the ticket questions, the pass-import form, and the location and
 * notification opt-ins. Each test starts RootActivity with the static navigator's screen list
 * emptied. It then steps through the screens with helpers that find visible views by resource
 * entry name, tap them, and pump the main looper until a condition holds. The current screen is
 * the last view model in that list. Results are checked in RootStateHolder's root state and in the
 * events lists of FirebaseAnalytics and Batch.User.
 */
package app.booking;

import com.eltadex.esight.android.RootActivityTest;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.batch.android.Batch;
import com.eltadex.esight.android.RootActivity;
import com.eltadex.esight.model.models.AudioLanguage;
import com.eltadex.esight.states.RootStateHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.main.WebPagePresenter;
import app.optin.GeolocOptinModel;
import app.optin.OptinModel;
import app.ui.BaseActivity2;
import app.ui.ViewModelBase;
import server.StandInServer;

/** The onboarding of a fresh install, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * A new server is made for each test: startTheApp creates and starts it, and stopTheServer
     * stops it.
     */
    private StandInServer server;
    private Activity activity;

    @Before
    public void startTheApp() {
        // The property is set before RootActivity is built, so anything that reads esight.server
        // during start-up sees this test's server.
        server = new StandInServer(0).start();
        System.setProperty("esight.server", server.getUrl());
        // The screen stack outlives a test: each starts as a fresh install does, with none.
        BaseActivity2.navigator.getScreens().setValue(java.util.Collections.emptyList());
        activity = RootActivityTest.start(Robolectric.buildActivity(RootActivity.class)).get();
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    /**
     * Returns the current screen, which is the last entry of the navigator's list, or null while
     * the list is empty.
     */
    private static ViewModelBase top() {
        List<ViewModelBase> screens = BaseActivity2.navigator.getScreens().getValue();
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /**
     * Polls up to 300 times, running pending main-looper tasks and then sleeping 20 ms. That gives
     * work on other threads at least six seconds of real time before the test fails with a message
     * naming what never happened.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("never: " + what);
    }

    private <T extends ViewModelBase> T waitForScreen(Class<T> type) throws InterruptedException {
        // Having the view model on top is not enough. find with an empty id returns the content
        // root once it is visible, so this also waits until the screen's views are shown.
        waitUntil(type.getSimpleName() + " shown", () -> type.isInstance(top()) && find("", 0) != null);
        return type.cast(top());
    }

    /** The n-th shown view with that resource id (any view when the id is empty). */
    private View find(String id, int n) {
        // A one-element array lets the recursive search count matches down across sibling
        // subtrees. The n-th match is the one reached when the count hits zero.
        int[] index = {n};
        return find(activity.findViewById(android.R.id.content), id, index);
    }

    private static View find(View view, String id, int[] index) {
        // An invisible or gone view hides its whole subtree, so hidden views with the same id are
        // never counted.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The count drops only for matching views, visited depth-first with each parent before its
        // children. Views without an id skip the resource lookup. For n = 1, the first match takes
        // the count from 1 to 0 and the second match is returned.
        if ((id.isEmpty() || view.getId() != View.NO_ID && view.getResources().getResourceEntryName(view.getId()).equals(id)) && index[0]-- == 0) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), id, index);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tap(String id, int n) throws InterruptedException {
        waitUntil(id + " shown", () -> find(id, n) != null);
        View view = find(id, n);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // Taps are taken once per 500 ms.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The click goes to the nearest clickable view at or above the match, found by the loop
        // above, so tapping a label inside a clickable row taps the row.
        view.performClick();
        // Runs whatever the click posted before the caller waits for the next screen.
        shadowOf(getMainLooper()).idle();
    }

    private void type(String id, String text) throws InterruptedException {
        waitUntil(id + " shown", () -> find(id, 0) != null);
        ((EditText) find(id, 0)).setText(text);
        // Runs the main-looper work triggered by the new text before the caller asserts on it, for
        // example the import button's enabled state.
        shadowOf(getMainLooper()).idle();
    }

    private String text(String id) {
        return ((TextView) find(id, 0)).getText().toString();
    }

    /** City picker: the first city, then the audio-language picker. */
    private AudioLanguageViewModel chooseTheCity() throws InterruptedException {
        waitForScreen(CitySelectionViewModel.class);
        // Taps the first listed city's cb view; the validate button then leads on to the language
        // picker.
        tap("cb", 0);
        tap("validateButton", 0);
        return waitForScreen(AudioLanguageViewModel.class);
    }

    /** Audio-language picker: the n-th language, then the ticket question. */
    private OnboardingFlowViewModel chooseTheLanguage(int n) throws InterruptedException {
        AudioLanguageViewModel languages = chooseTheCity();
        // At least two language rows must be listed before the n-th one is tapped.
        waitUntil("languages listed", () -> find("cb", 1) != null);
        tap("cb", n);
        tap("validateButton", 0);
        return waitForScreen(OnboardingFlowViewModel.class);
    }

    @Test
    public void cityPickerListsTheActivatedCitiesAndSavesTheChoiceBeforeTheLanguage() throws Exception {
        waitForScreen(CitySelectionViewModel.class);
        waitUntil("cities listed", () -> find("tvName", 0) != null);
        assertEquals("Bath", text("tvName"));
        // Cleared after start-up, so the anyMatch below can only pass on an event logged while
        // choosing the city.
        Batch.User.events.clear();

        chooseTheCity();
        assertEquals("V5", RootStateHolder.getRootState().getCity2().info);
        assertTrue(Batch.User.events.stream().anyMatch(event -> event.name.equals("selected_city")));
    }

    /**
     * The languages listed are remote config's: the stand-in Firebase is one per process, and an
     * earlier test's activated values stay in force for the app's 10-second fetch interval, so the
     * rows are read from the screen rather than assumed.
     */
    @Test
    public void audioLanguagePickerSavesTheChoiceThenAsksForATicket() throws Exception {
        chooseTheCity();
        waitUntil("languages listed", () -> find("cb", 1) != null);
        // Holds the language already selected, which may come from an earlier test in this
        // process, or null on a first run.
        AudioLanguage before = (AudioLanguage) RootStateHolder.getRootState().zoneState.getSelectedLanguageState().currentValue().getValue();
        // Picks the second row when the first row is already the selected language, so the save
        // below is a real change. If the first row's key equals before.key, row is 1; otherwise,
        // including when before is null, row is 0.
        int row = ((TextView) find("tvKey", 0)).getText().toString().equals(before == null ? null : before.key) ? 1 : 0;
        String chosen = ((TextView) find("tvKey", row)).getText().toString();
        tap("cb", row);
        tap("validateButton", 0);
        OnboardingFlowViewModel question = waitForScreen(OnboardingFlowViewModel.class);
        // The stored language can change after the next screen appears, so it is polled rather
        // than read once.
        waitUntil(chosen + " saved", () -> {
            AudioLanguage saved = (AudioLanguage) RootStateHolder.getRootState().zoneState.getSelectedLanguageState().currentValue().getValue();
            return saved != null && chosen.equals(saved.key);
        });
        // The question reached from the language picker is expected in mode 1. The question
        // reached by answering No to it is checked for mode 0 in the next test.
        assertEquals(1, question.mode);
    }

    @Test
    public void ticketQuestionsLeadToTheImportFormOrTheBookingPageOrOn() throws Exception {
        chooseTheLanguage(0);
        tap("btnYes", 0);
        waitForScreen(ScreenViewModel.class);
        // Back leaves the import form and brings the ticket question back on top.
        activity.onBackPressed();

        waitForScreen(OnboardingFlowViewModel.class);
        tap("btnNo", 0);
        OnboardingFlowViewModel buy = waitForScreen(OnboardingFlowViewModel.class);
        // Answering No replaces the question with one in mode 0, whose Yes opens the booking web
        // page.
        assertEquals(0, buy.mode);
        // Cleared so that the last event after the tap is the booking start.
        FirebaseAnalytics.events.clear();
        tap("btnYes", 0);
        waitForScreen(WebPagePresenter.class);
        FirebaseAnalytics.Event start = FirebaseAnalytics.events.get(FirebaseAnalytics.events.size() - 1);
        assertEquals("booking", start.params.getString("eventCategory"));
        assertEquals("start", start.params.getString("eventAction"));
        // Closing the web page returns to the mode-0 question, where No moves on to the location
        // opt-in.
        top().close();

        waitForScreen(OnboardingFlowViewModel.class);
        tap("btnNo", 0);
        waitForScreen(GeolocOptinModel.class);
    }

    @Test
    public void passImportSubmitsOnlyBothFieldsAndShowsEachRefusalOnTheForm() throws Exception {
        chooseTheLanguage(0);
        tap("btnYes", 0);
        waitForScreen(ScreenViewModel.class);
        type("edit_reservation", "CANC123");
        // The import button stays disabled until both the reservation and last-name fields hold
        // text.
        assertFalse(find("button_import", 0).isEnabled());
        type("edit_lastname", "Jones");
        assertTrue(find("button_import", 0).isEnabled());

        // Each row holds a reference, a last name and the message expected for that refusal. Every
        // message must show in tv_error_reservation and must also be logged as an analytics
        // eventLabel.
        String[][] refusals = {
            {"CANC123", "Jones", "This booking has been cancelled."},
            {"EXPI123", "Brown", "This booking has expired."},
            {"USED123", "Evans", "This booking has already been used."},
            {"REDE123", "Taylor", "Status non pris en charge par l'application"},
            {"NOPE", "Nobody", "No booking found for this reference and last name"},
        };
        for (String[] refusal : refusals) {
            // Cleared each round, so the event check cannot pass on an earlier refusal's log.
            FirebaseAnalytics.events.clear();
            // Both fields are retyped each round, replacing the previous round's values.
            type("edit_reservation", refusal[0]);
            type("edit_lastname", refusal[1]);
            tap("button_import", 0);
            waitUntil(refusal[2], () -> text("tv_error_reservation").equals(refusal[2]));
            assertTrue(FirebaseAnalytics.events.stream().anyMatch(event -> refusal[2].equals(event.params.getString("eventLabel"))));
        }

        // An accepted reference leaves the form: PassSnackbar goes on top and the booking is
        // stored at index 0 of the root state's booking list.
        type("edit_reservation", "CONF123");
        type("edit_lastname", "Smith");
        tap("button_import", 0);
        waitUntil("snackbar shown", () -> top() instanceof app.pass.PassSnackbar);
        List<?> stored = (List<?>) RootStateHolder.getRootState().linesState.getListBooking().currentValue().getValue();
        assertEquals("CONF123", ((com.eltadex.esight.model.models.pass.CheckInResultNetworkModel.Booking) stored.get(0)).getReference());
    }

    /** The system's permission dialog, answered. */
    private void answerThePermission(boolean grant) {
        // Uses the activity's most recent permission request, so it must be called after the tap
        // that asked for it.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // When granting, the shadow grants the permissions before the callback, so later
        // permission checks agree with the answer. When refusing, nothing is granted and only the
        // callback reports DENIED.
        if (grant) shadowOf(activity).grantPermissions(request.requestedPermissions);
        int answer = grant ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED;
        // The result array holds a single entry, which answers the first requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer});
    }

    @Test
    public void optInsRequestTheLocationThenRecordARefusedNotificationAndTheCityMainScreenFollows() throws Exception {
        chooseTheLanguage(0);
        tap("btnYes", 0);
        waitForScreen(ScreenViewModel.class);
        // Skip leaves the import form without importing a pass and goes on to the location opt-in.
        tap("button_skip", 0);
        waitForScreen(GeolocOptinModel.class);
        tap("btnNext", 0);
        // Next on the location screen asks for fine location, which is granted just below.
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answerThePermission(true);
        waitForScreen(OptinModel.class);
        // Refusing the notification opt-in leaves notifications disabled, and the main screen
        // follows.
        tap("btnRefuse", 0);
        assertFalse(app.optin.NotificationSettings.isEnabled());
        waitUntil("main screen", () -> top() instanceof app.main.MainViewModel);
    }

    @Test
    public void acceptedNotificationOptInRequestsThePermission() throws Exception {
        chooseTheLanguage(0);
        tap("btnYes", 0);
        waitForScreen(ScreenViewModel.class);
        tap("button_skip", 0);
        waitForScreen(GeolocOptinModel.class);
        tap("btnNext", 0);
        // A refused location permission does not end the flow; the notification opt-in still
        // follows.
        answerThePermission(false);
        waitForScreen(OptinModel.class);
        tap("btnAccept", 0);
        // Accepting asks for the notification permission, and the enabled setting is checked only
        // after the grant is answered.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answerThePermission(true);
        assertTrue(app.optin.NotificationSettings.isEnabled());
        waitUntil("main screen", () -> top() instanceof app.main.MainViewModel);
    }
}
