/*
 * Robolectric tests of the main screen reached on a second start. startTwice picks city V5 on a
 * fresh install, waits for the root state to be saved, then rebuilds the start screen so it lands
 * on the saved city's MainViewModel. Helpers wait by draining the main looper and sleeping, find
 * views by id or by text, and tap the nearest clickable ancestor once the tap throttle has passed.
 * The tests check the status bar, a refresh with the server stopped, tab switching with navigation
 * analytics, the bell badge, deep links, and the settings web page's loading, reload, script
 * bridge, outside links and closing.
 */
package app.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.eltadex.esight.R;
import com.eltadex.esight.android.RootActivity;
import com.eltadex.esight.android.RootActivityTest;
import com.eltadex.esight.states.RootStateHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.city.CityViewModel;
import app.ui.BaseActivity2;
import context.AppContexts;
import server.StandInServer;

/** The main screen from the launcher: its tabs, the bell, deep links and the second start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StandInServer server;
    /**
     * The live RootActivity from the controller; set by startTwice and used by every view lookup.
     */
    private Activity activity;
    private ActivityController<RootActivity> controller;

    @Before
    public void startServer() {
        server = new StandInServer(0).start();
        System.setProperty("esight.server", server.getUrl());
        // The pending deep link is static; clearing it stops a link from an earlier test from
        // reaching this test's main screen.
        MainViewModel.Companion.setPendingDeepLink(null);
    }

    @After
    public void stopServer() {
        // The navigator is static: a started activity left behind would show the next test's screens too.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty("esight.server");
    }

    /** A fresh install started by [intent]; once the city picker shows, the city is saved and the start runs again. */
    private MainViewModel startTwice(Intent intent) throws InterruptedException {
        // Emptying the shared screen list first means only screens from this start are waited for.
        BaseActivity2.navigator.getScreens().setValue(java.util.Collections.emptyList());
        controller = RootActivityTest.start(Robolectric.buildActivity(RootActivity.class, intent));
        activity = controller.get();
        RootActivityTest.waitForScreen(app.booking.CitySelectionViewModel.class);
        // Choosing the city on the picker is what gets saved for the second start.
        RootStateHolder.getRootState().zoneState.setCity("V5");
        // The root state is saved in the background.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 100 ms of looper time plus 100 ms of real sleep, about 2 s of each,
            // give the background save time to finish.
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // A new process: a new initializer, as the application's injector makes one.
        BaseActivity2.navigator.replaceAll((CityViewModel) androidx.lifecycle.q0_2.u.invoke(AppContexts.INSTANCE));
        // Polls up to 300 times, advancing the looper 100 ms each time, until the last screen on
        // the stack is a MainViewModel; top is that last entry, or null when the stack is empty.
        Object top = null;
        for (int i = 0; i < 300 && !(top instanceof MainViewModel); i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
            java.util.List<?> screens = BaseActivity2.navigator.getScreens().getValue();
            top = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        }
        // String.valueOf(top) names the screen actually reached if this fails.
        assertTrue(String.valueOf(top), top instanceof MainViewModel);
        return (MainViewModel) top;
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void waitUntilShown(int id) throws InterruptedException {
        // Waits up to 300 looper rounds; isShown needs the view and all its ancestors to be
        // visible and attached, and the failure message names the id's resource entry.
        for (int i = 0; i < 300 && (activity.findViewById(id) == null || !activity.findViewById(id).isShown()); i++) idle(1);
        assertTrue(activity.getResources().getResourceEntryName(id) + " shown", activity.findViewById(id).isShown());
    }

    private void tap(int id) throws InterruptedException {
        // The id may name a label or icon inside the control, so the walk up the parents finds the
        // clickable view that takes the click.
        View view = activity.findViewById(id);
        while (!view.isClickable()) view = (View) view.getParent();
        // Taps are taken once per 500 ms.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Both looper time and real time move 600 ms, past the 500 ms throttle window.
        Thread.sleep(600);
        view.performClick();
        // Five rounds of draining let the screen change caused by the click settle.
        idle(5);
    }

    @Test
    public void aSecondStartOpensTheSavedCitysMainScreenWithAWhiteStatusBar() throws Exception {
        MainViewModel main = startTwice(new Intent(Intent.ACTION_MAIN));
        // The scope of the main screen that was reached carries the city chosen on the first
        // start.
        assertEquals("V5", ((CityScope) main.scope).cityState.info);
        waitUntilShown(R.id.tab_home);
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
    }

    @Test
    public void aRefreshThatFailsEndsWithNoUncaughtException() throws Exception {
        MainViewModel main = startTwice(new Intent(Intent.ACTION_MAIN));
        java.util.List<Throwable> uncaught = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler is swapped for one that only records, so a crash on any thread
        // during the refresh is collected instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // With the server stopped, pausing and resuming main triggers a refresh whose requests
        // fail.
        server.stop();
        main.onPause();
        main.onResume();
        idle(100);
        // Put back before the assertion, so a failure does not leave the recording handler in
        // place for later tests.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals(java.util.List.of(), uncaught);
    }

    @Test
    public void eachTabOpensItsScreenAndGoesToAnalyticsWhileTheTicketsTabWaitsForATicket() throws Exception {
        MainViewModel main = startTwice(new Intent(Intent.ACTION_MAIN));
        waitUntilShown(R.id.tab_home);
        // No pass stored: the tickets tab is hidden.
        assertFalse(activity.findViewById(R.id.tab_ticket).isShown());

        // Events from start-up are cleared, so only the taps below are counted.
        FirebaseAnalytics.events.clear();
        tap(R.id.tab_map);
        waitUntilShown(R.id.listLines);
        // The map tab is the group's secondary tab.
        assertSame(main.getSecondaryTab(), main.getTabGroup().getSelected().getValue());
        tap(R.id.tab_settings);
        waitUntilShown(R.id.listSettings);
        tap(R.id.tab_home);
        waitUntilShown(R.id.walkingsTourList);
        java.util.List<String> actions = new java.util.ArrayList<>();
        // Only events in the navigation category are kept, in order, so other analytics events
        // between taps do not affect the list.
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.events) {
            if ("navigation".equals(event.params.getString("eventCategory"))) actions.add(event.params.getString("eventAction"));
        }
        assertEquals(java.util.Arrays.asList("map-goto", "settings-goto", "home-goto"), actions);
    }

    @Test
    public void theBellShowsTheUnreadCountUpToNinePlusAndOpensTheAlerts() throws Exception {
        MainViewModel main = startTwice(new Intent(Intent.ACTION_MAIN));
        TextView count = activity.findViewById(R.id.notifyCount);
        // The stand-in feed's two alerts are unread.
        for (int i = 0; i < 300 && !"2".contentEquals(count.getText()); i++) idle(1);
        assertEquals("2", count.getText().toString());
        // Counts over 9 show as 9+, so 12 gives 9+; 9 shows as it is, and 0 hides the badge.
        main.getMainViewBinder().setNotifyCount(12);
        idle(2);
        assertEquals("9+", count.getText().toString());
        main.getMainViewBinder().setNotifyCount(9);
        idle(2);
        assertEquals("9", count.getText().toString());
        main.getMainViewBinder().setNotifyCount(0);
        idle(2);
        assertFalse(count.isShown());

        // Tapping the bell opens a dialog, and its list must be shown.
        tap(R.id.notifyBtn);
        idle(20);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.list).isShown());
    }

    @Test
    public void aDeepLinkWaitsForTheMainScreenThenReachesTheRunningOne() throws Exception {
        // The link arrives with the first start, before any main screen exists; it waits as
        // pending until the second start's main screen appears, and is then cleared.
        MainViewModel main = startTwice(new Intent(Intent.ACTION_VIEW, Uri.parse("esight://settings")));
        idle(10);
        assertSame(main.getQuaternaryTab(), main.getTabGroup().getSelected().getValue());
        assertNull(MainViewModel.Companion.getPendingDeepLink());

        // A later link reaches the running activity through newIntent and switches to the map tab
        // without a restart.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("esight://map")));
        idle(5);
        assertSame(main.getSecondaryTab(), main.getTabGroup().getSelected().getValue());
    }

    private static View withText(View view, String text) {
        // Depth-first search that returns the first TextView whose text equals the given one, or
        // null; contentEquals compares CharSequence content, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theSettingsWebPageLoadsFromTheServerReloadsReportsItsScriptSendsStoreLinksOutAndSkips() throws Exception {
        startTwice(new Intent(Intent.ACTION_MAIN));
        waitUntilShown(R.id.tab_settings);
        tap(R.id.tab_settings);
        waitUntilShown(R.id.listSettings);
        // The row is found by its label's text, and the click goes to its nearest clickable
        // ancestor, as in tap.
        View row = withText(activity.findViewById(R.id.listSettings), "Privacy policy");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        WebPagePresenter page = (WebPagePresenter) RootActivityTest.waitForScreen(WebPagePresenter.class);
        waitUntilShown(R.id.webView);
        assertEquals("Privacy policy", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        android.webkit.WebView webView = activity.findViewById(R.id.webView);
        org.robolectric.shadows.ShadowWebView shadow = shadowOf(webView);
        // The loaded URL must end with the privacy-policy path and the webview=true query.
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().endsWith("/page/privacy-policy?webview=true"));

        tap(R.id.btnRefresh);
        // Polls up to 100 rounds until reload has been called.
        for (int i = 0; i < 100 && shadow.getReloadInvocations() == 0; i++) idle(1);
        assertEquals(1, shadow.getReloadInvocations());

        // The page's script reports through the bridge.
        FirebaseAnalytics.events.clear();
        ((JsBridge) shadow.getJavascriptInterface("AnalyticsWebInterface")).logEvent("page_view", "{\"page\":\"privacy\"}");
        // The page field of the JSON argument comes through as an event parameter.
        assertEquals("page_view", FirebaseAnalytics.events.get(0).name);
        assertEquals("privacy", FirebaseAnalytics.events.get(0).params.getString("page"));

        // Store, whatsapp: and intent: links leave the WebView; others load in it.
        // An intent: link reaches browsable activities only, never a component that it names.
        String[] outside = {"https://play.google.com/store/apps/details?id=x", "intent://scan/#Intent;scheme=zxing;package=com.example;component=com.example/.Scan;end", "whatsapp://send?text=hi"};
        for (String url : outside) {
            assertTrue(url, shadow.getWebViewClient().shouldOverrideUrlLoading(webView, request(url)));
            idle(5);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(url, url.startsWith("intent:") ? "zxing://scan/" : url, started.getDataString());
            if (url.startsWith("intent:")) {
                assertNull(started.getComponent());
                assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
            }
        }
        // A link on the same server returns false and starts nothing.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, request(server.getUrl() + "/terms")));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After whatsapp: the page goes back, and with no history left it closes.
        idle(10);
        assertFalse(BaseActivity2.navigator.getScreens().getValue().contains(page));

        // Skip closes it too.
        waitUntilShown(R.id.listSettings);
        // A second page from the same list is opened to check Skip.
        row = withText(activity.findViewById(R.id.listSettings), "Terms of service");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        page = (WebPagePresenter) RootActivityTest.waitForScreen(WebPagePresenter.class);
        waitUntilShown(R.id.btnSkip);
        tap(R.id.btnSkip);
        idle(10);
        assertFalse(BaseActivity2.navigator.getScreens().getValue().contains(page));
    }

    /**
     * A plain request (a main-frame GET with a gesture, no redirect and no headers) that
     * shouldOverrideUrlLoading can judge by its URL alone.
     */
    private static android.webkit.WebResourceRequest request(String url) {
        return new android.webkit.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }
}
