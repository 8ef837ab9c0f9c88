/*
 * Robolectric tests for the settings tab and the screens its rows open, each against a fresh
 * StandInServer whose URL is put in the esight.server property before the test and cleared after
 * it. A test reaches the settings either by going through the onboarding of a fresh install and
 * then the main screen's tab bar, or by pushing a SettingsViewModel for a chosen city straight
 * onto the static navigator. The helpers find views by text or resource id, idle the main looper
 * and poll with short sleeps. Each test then checks what a row did through the started intents,
 * the shown web page's URL or the zone's selected language.
 */
package settings;

import com.eltadex.esight.android.RootActivityTest;
import static com.eltadex.esight.android.RootActivityTest.waitForScreen;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Intent;
import android.provider.Settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.app.AlertDialog;

import app.data.TourRepository2;
import com.eltadex.esight.model.models.routes.Route;
import dradezo.OnBoardTrackState;
import guide.AudioGuideStore;
import org.robolectric.shadows.ShadowDialog;
import app.main.MainViewModel;
import app.main.WebPagePresenter;
import com.eltadex.esight.R;
import com.eltadex.esight.model.models.AudioLanguage;
import app.ui.BaseActivity2;
import app.ui.ViewModelBase;
import com.eltadex.esight.android.RootActivity;
import com.eltadex.esight.states.RootStateHolder;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private StandInServer server;
    private Activity activity;
    /**
     * Kept so stopServer can tear down the activity this test started; it stays null when a test
     * never starts the app.
     */
    private org.robolectric.android.controller.ActivityController<RootActivity> controller;

    /** Starts the app and waits for its first screen: the city picker on a fresh install, else the main screen. */
    private ViewModelBase startTheApp() throws InterruptedException {
        // The navigator is static: the start-up routing of this test fills it anew.
        BaseActivity2.navigator.getScreens().setValue(java.util.Collections.emptyList());
        // start first destroys the activities earlier tests set up through it, so only this one
        // follows the navigator.
        controller = RootActivityTest.start(Robolectric.buildActivity(RootActivity.class));
        activity = controller.get();
        // Any screen type is accepted here, and the loop keeps polling until the top one is the
        // city picker or the main screen.
        ViewModelBase first = waitForScreen(ViewModelBase.class);
        while (!(first instanceof app.booking.CitySelectionViewModel) && !(first instanceof MainViewModel)) {
            Thread.sleep(20);
            first = waitForScreen(ViewModelBase.class);
        }
        return first;
    }

    /** Starts the app on a fresh install, picks the city as the settings do, and opens the settings tab. */
    private SettingsViewModel openSettings(String cityId) throws InterruptedException {
        startTheApp();
        // The city id is set on the zone state before getCity2 is read, so the pushed screen is
        // built for that city.
        RootStateHolder.getRootState().zoneState.setCity(cityId);
        app.citystate.CityState city = RootStateHolder.getRootState().getCity2();
        // Pushed on top of whatever screen start-up left, skipping the onboarding and the main
        // screen's tabs.
        BaseActivity2.navigator.push(new SettingsViewModel(city, app.city.CityRegistry.byId.get(cityId)));
        return (SettingsViewModel) waitForScreen(SettingsViewModel.class);
    }


    /**
     * Starts the app on a fresh install, goes through its onboarding to the chosen city's main
     * screen, and selects the settings tab as the tab bar's action does.
     */
    private SettingsViewModel openSettingsFromTheStart() throws InterruptedException {
        ViewModelBase first = startTheApp();
        // The onboarding runs only on a fresh install; when the main screen is already up, these
        // steps are skipped.
        if (first instanceof app.booking.CitySelectionViewModel) {
            // Picks Bath, keeps the offered audio language, answers no to both onboarding
            // questions, then denies location and refuses the last opt-in.
            waitUntilShowing("Bath");
            tap("Bath");
            tapId("validateButton");
            waitForScreen(app.booking.AudioLanguageViewModel.class);
            tapId("validateButton");
            waitForScreen(app.booking.OnboardingFlowViewModel.class);
            tapId("btnNo");
            waitForScreen(app.booking.OnboardingFlowViewModel.class);
            tapId("btnNo");
            waitForScreen(app.optin.GeolocOptinModel.class);
            tapId("btnNext");
            org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // Answered with PERMISSION_DENIED, which moves the flow on to the opt-in screen.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
            waitForScreen(app.optin.OptinModel.class);
            tapId("btnRefuse");
        }
        MainViewModel main = (MainViewModel) waitForScreen(MainViewModel.class);
        // The onboarding's permission requests are not what the rows start.
        while (nextStarted() != null) {
        }
        // The settings tab sits at index 3 of the main screen's tab group; waitForTab fails unless
        // its root screen is a SettingsViewModel.
        return (SettingsViewModel) waitForTab(main, 3, SettingsViewModel.class);
    }

    /** Taps the shown view with that resource id, once it shows. */
    private void tapId(String id) throws InterruptedException {
        // Resolved once by name in the app's package; the loop then waits up to 200 tries of 20 ms
        // for a shown view with that id.
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            View view = activity.findViewById(res);
            // isShown needs the view and all its ancestors visible and attached, so views of
            // hidden screens are passed over.
            if (view != null && view.isShown()) {
                // The 600 ms idle lets more than the 500 ms between accepted taps go by, so this
                // click is not dropped after the previous one.
                shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
                view.performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + id + " shown");
    }

    /**
     * Selects the main screen's tab as its tab bar does (TabNavAction), and waits until the tab's
     * root screen shows.
     */
    private ViewModelBase waitForTab(MainViewModel main, int index, Class<?> type) throws InterruptedException {
        app.tabs.Tab tab = main.getTabGroup().getTabs().get(index);
        tab.getItem().getOnSelected().invoke();
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            // The tab's navigator is read again on every try because it stays null until the tab's
            // screen is set up; only the bottom item of its stack is compared.
            app.tabs.TabNavigator navigator = ((app.tabs.TabStackScreen) tab.getScreen()).getNavigator();
            if (navigator != null && type.isInstance(navigator.getStack().getItems().get(0))) {
                return navigator.getStack().getItems().get(0);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("tab " + index + " never shown");
    }


    @Before
    public void startServer() {
        server = new StandInServer(0).start();
        // Set before any activity starts, so every request the app makes in this test goes to this
        // server.
        System.setProperty("esight.server", server.getUrl());
    }

    @After
    public void stopServer() {
        // The navigator is static: a started activity left behind would show the next test's screens too.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        // Cleared so that a later test class without its own server does not reach this stopped
        // one.
        System.clearProperty("esight.server");
    }

    private View viewShowing(String text) {
        // Searches only this activity's window, from its decor view down.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // contentEquals compares the characters of the CharSequence, so styled texts still match.
        // The first match in depth-first order wins, and the walk climbs to its nearest clickable
        // ancestor, or the topmost view when none is, so performClick reaches the view that
        // handles the tap. Views are searched whether visible or not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tap(String text) {
        // Idles up to 100 times without sleeping until the text shows, then asserts; unlike
        // waitUntilShowing, it gives background threads no time.
        for (int i = 0; i < 100 && viewShowing(text) == null; i++) {
            shadowOf(getMainLooper()).idle();
        }
        View row = viewShowing(text);
        assertNotNull("no view showing " + text, row);
        row.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private Intent nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Intents started from the activity are checked first, then those started through the
        // application; each call takes one from its queue, so repeated calls drain them, and null
        // means both queues are empty.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Activities that earlier test classes left started still follow the static navigator and bind
     * their own views of this screen: a bus hands a message to one observer only, so keep this
     * activity's.
     */
    private void onlyThisActivityObserves(app.observable.MessageBus... buses) {
        for (app.observable.MessageBus bus : buses) {
            // Every observer must be a MessageLifecycleObserver, or the cast throws. An observer
            // is kept only when its owner's lifecycle, unwrapped, is this activity's own; all
            // others leave the bus.
            bus.observers.removeIf(observer -> {
                androidx.lifecycle.Lifecycle lifecycle = ((app.observable.MessageLifecycleObserver) observer).owner.getLifecycle();
                // The wrappers can nest, so delegates are peeled until a lifecycle that is not a
                // DestroyAwareLifecycle is reached.
                while (lifecycle instanceof app.observable.DestroyAwareLifecycle) {
                    lifecycle = ((app.observable.DestroyAwareLifecycle) lifecycle).delegate;
                }
                return lifecycle != ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle();
            });
        }
    }

    private static void closeTop() {
        java.util.List<ViewModelBase> screens = BaseActivity2.navigator.getScreens().getValue();
        // Closes the topmost, last screen through the screen itself; an empty navigator would
        // throw IndexOutOfBoundsException.
        screens.get(screens.size() - 1).close();
        shadowOf(getMainLooper()).idle();
    }

    private static String pageUrl(ViewModelBase screen) {
        // The screen must be a WebPagePresenter whose session content is a WebViewWrapper, or the
        // casts throw; the URL is the one its config was built with.
        return ((app.ui.WebViewWrapper) ((WebPagePresenter) screen).session.content).getConfig().url;
    }

    @Test
    public void eachRowOfTheSettingsTabDoesWhatItSays() throws Exception {
        SettingsViewModel settings = openSettingsFromTheStart();
        TourRepository2 zone = RootStateHolder.getRootState().zoneState;
        // The legal pages are expected at the zone's base URL, then /page/ and a slug.
        String page = zone.getBaseUrl() + "/page/";

        tap("Contact us");
        assertEquals(zone.getHelpUrl(), pageUrl(waitForScreen(WebPagePresenter.class)));
        closeTop();

        // The buses are narrowed after the web page check and before the rows that start
        // activities, whose intents nextStarted then finds on this activity.
        onlyThisActivityObserves(settings.listAdapter.notificationsExpanded, settings.listAdapter.aboutExpanded,
                settings.listAdapter.audioExpanded, settings.listAdapter.cityExpanded);
        tap("Notifications");
        Intent notifications = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        assertEquals(activity.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        tap("Rate the app");
        waitForScreen(RateAppViewModel.class);
        closeTop();
        // The main screen is waited for again, so the next tap searches its views rather than
        // those of the closed rate screen.
        waitForScreen(MainViewModel.class);

        onlyThisActivityObserves(settings.listAdapter.aboutExpanded);
        tap("Share the app");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));

        tap("Privacy policy");
        assertEquals(page + "privacy-policy?webview=true", pageUrl(waitForScreen(WebPagePresenter.class)));
        closeTop();

        tap("Terms of service");
        // Same base as the privacy page, only the slug differs.
        assertEquals(page + "general-terms-use-citytour-application?webview=true", pageUrl(waitForScreen(WebPagePresenter.class)));
        closeTop();
        waitForScreen(MainViewModel.class);

        // The app-details and Batch debug screens are the delegate's two other events.
        onlyThisActivityObserves(settings.listAdapter.audioExpanded, settings.listAdapter.cityExpanded);
        // Posting Unit on the bus directly, with no row tapped, starts the app-details settings
        // for a package: URI of this app.
        settings.listAdapter.audioExpanded.post(kotlin.Unit.INSTANCE);
        shadowOf(getMainLooper()).idle();
        Intent details = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + activity.getPackageName(), details.getDataString());
        settings.listAdapter.cityExpanded.post(kotlin.Unit.INSTANCE);
        shadowOf(getMainLooper()).idle();
        // The other event leaves nothing in either started-activity queue.
        assertNull(nextStarted());

        // Matched by its full text, so this assertion follows the app's version name.
        assertNotNull(viewShowing("version 2.0.15"));
    }

    @Test
    public void choosingAnotherCitySwitchesTheAppToIt() throws Exception {
        // The test starts on city V0, so choosing Bath below is a real switch.
        openSettings("V0");
        tap("City");
        CitySelectionViewModel picker = (CitySelectionViewModel) waitForScreen(CitySelectionViewModel.class);
        tap("Bath");
        // Bath is the picker's first item, and the tap checks it.
        assertTrue(picker.cityItems.get(0).getState().isChecked());
        // Clicked directly, without tapId's 600 ms idle first.
        activity.findViewById(R.id.validateButton).performClick();
        waitForScreen(MainViewModel.class);
        // After choosing Bath, the city's info reads "V5" where it read "V0" before.
        assertEquals("V5", RootStateHolder.getRootState().getCity2().info);
        // The new main screen is the chosen city's.
        waitUntilShowing("Enjoy your visit to Bath");
    }

    @Test
    public void theAudioLanguageChangesAndAsksFirstWhileARouteIsPlaying() throws Exception {
        openSettings("V5");
        tap("Audio language");
        AudioLanguageViewModel picker = (AudioLanguageViewModel) waitForScreen(AudioLanguageViewModel.class);
        tap("Français");
        activity.findViewById(R.id.validateButton).performClick();
        waitForScreen(SettingsViewModel.class);
        TourRepository2 zone = RootStateHolder.getRootState().zoneState;
        // Read from the selected-language state's current value: FR once Français is validated.
        assertEquals("FR", ((AudioLanguage) zone.getSelectedLanguageState().currentValue().getValue()).key);
        assertNotNull(viewShowing("Français"));

        // With a guide playing its route, the picker asks first, then the guide takes the language.
        Route route = new Route("r1", 0, "Old town", null, null, 30, null, java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
        // The guide starts in French, the language just chosen.
        AudioLanguage french = (AudioLanguage) zone.getSelectedLanguageState().currentValue().getValue();
        // With a guide set as current, the picker asks before changing the language; finally
        // clears it so later tests start with no guide.
        AudioGuideStore.current = new OnBoardTrackState(french, route, new java.util.ArrayList(), true, false, java.util.Collections.emptyList());
        try {
            tap("Audio language");
            waitForScreen(AudioLanguageViewModel.class);
            tap("English");
            activity.findViewById(R.id.validateButton).performClick();
            shadowOf(getMainLooper()).idle();
            // The latest dialog shown must be an androidx AlertDialog for this cast.
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            // Until the dialog is confirmed, the selection stays FR.
            assertEquals("FR", ((AudioLanguage) zone.getSelectedLanguageState().currentValue().getValue()).key);
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitForScreen(SettingsViewModel.class);
            assertEquals("EN", ((AudioLanguage) zone.getSelectedLanguageState().currentValue().getValue()).key);
            // Confirming moves both the zone's selection and the current guide's language to EN.
            assertEquals("EN", ((OnBoardTrackState) AudioGuideStore.current).language.key);
        } finally {
            AudioGuideStore.current = null;
        }
    }

    @Test
    public void theAudioLanguageChosenInTheSettingsTabIsTheOneTheGuidesPlayIn() throws Exception {
        openSettingsFromTheStart();
        tap("Audio language");
        waitForScreen(AudioLanguageViewModel.class);
        tap("Français");
        activity.findViewById(R.id.validateButton).performClick();
        MainViewModel main = (MainViewModel) waitForScreen(MainViewModel.class);
        waitUntilShowing("Français");

        // Tab 0's root must be the home screen, whose City Tour row opens the guide.
        waitForTab(main, 0, app.home.HomeViewModel.class);
        tap("City Tour");
        dradezo.OnBoardViewModel guide = (dradezo.OnBoardViewModel) waitForScreen(dradezo.OnBoardViewModel.class);
        // The guide's language can arrive after it opens, so this polls up to 200 times with 20 ms
        // sleeps before asserting.
        for (int i = 0; i < 200 && !"FR".equals(guide.language.key); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("FR", guide.language.key);
        assertEquals("FR", ((AudioLanguage) RootStateHolder.getRootState().zoneState.getSelectedLanguageState().currentValue().getValue()).key);
        guide.close();
        shadowOf(getMainLooper()).idle();
        // The tests after this one start in English, as a fresh install here does.
        RootStateHolder.getRootState().zoneState.getSelectedLanguageState().publish(new AudioLanguage("EN", "English", "EN"));
    }

    private void waitUntilShowing(String text) throws InterruptedException {
        // Up to 200 tries with 20 ms sleeps, about 4 s, giving background threads time; the
        // failure message names the missing text.
        for (int i = 0; i < 200 && viewShowing(text) == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no view showing " + text, viewShowing(text));
    }

    @Test
    public void rateTheAppYesOpensTheStorePageAndNoCloses() throws Exception {
        openSettings("V5");
        tap("Rate the app");
        RateAppViewModel rate = (RateAppViewModel) waitForScreen(RateAppViewModel.class);
        // Only this activity keeps observing the rate screen's rating state, so the store intent
        // it starts reaches nextStarted here.
        onlyThisActivityObserves(((RateAppScreenDelegate) rate.delegate).getRatingState());
        tap(activity.getString(R.string.rate_the_app_yes));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // A view intent for the app's store details page, keyed by its package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.eltadex.esight", store.getDataString());

        tap(activity.getString(R.string.rate_the_app_no));
        // Answering no closes the rate screen and brings the settings screen back on top.
        waitForScreen(SettingsViewModel.class);
    }

    @Test
    public void legalPagesTakeTheSlugOfTheLanguageOnlyWhenTheZoneSupportsIt() throws Exception {
        // The default locale is JVM-wide, so it is saved here and restored in finally; otherwise
        // later tests would run under French or Spanish.
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            java.util.Locale.setDefault(java.util.Locale.FRANCE);
            // openSettings builds the screen after French becomes the default, so its legalScope
            // holds the French slugs.
            SettingsViewModel french = openSettings("V5");
            assertTrue(french.legalScope.privacyPolicyUrl.endsWith("/page/politique-de-confidentialite?webview=true"));
            assertTrue(french.legalScope.termsUrl.endsWith("/page/conditions-generales-dutilisation-de-lapplication-citytour?webview=true"));

            // The served zone supports en and fr only: Spanish gets the English pages.
            java.util.Locale.setDefault(new java.util.Locale("es", "ES"));
            // A new LegalUrls is built after the switch to Spanish, since the screen's own
            // legalScope was computed under French; it reuses the screen's coroutine context and
            // the current city.
            LegalUrls spanish = new LegalUrls(french.getCoroutineContext(), (app.citystate.CityState) RootStateHolder.getRootState().getCity2());
            assertTrue(spanish.privacyPolicyUrl.endsWith("/page/privacy-policy?webview=true"));
            assertTrue(spanish.termsUrl.endsWith("/page/general-terms-use-citytour-application?webview=true"));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }
}
