/*
 * Checks two reporting paths in one Robolectric test. A city selection sent through the
 * AnalyticsTracker taken from AppContexts must appear as a Firebase Analytics event named gaEvent,
 * with non-interaction 0. An error logged through SKLog must end up as the last exception recorded
 * by FirebaseCrashlytics.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.log.SKLog;
import context.AppContexts;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void trackerLogsGaEventsAndErrorsReachCrashReporting() {
        AnalyticsTracker tracker = (AnalyticsTracker) AppContexts.INSTANCE.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AnalyticsTracker.class));
        // The list is cleared first, so index 0 below is the city-selection event rather than one
        // logged while the app started.
        FirebaseAnalytics.events.clear();
        tracker.trackCitySelect("paris");
        FirebaseAnalytics.Event event = FirebaseAnalytics.events.get(0);
        assertEquals("gaEvent", event.name);
        assertEquals("gaEvent", event.params.getString("event"));
        assertEquals(0, event.params.getInt("eventNonInteraction"));

        IllegalStateException failure = new IllegalStateException("broken");
        SKLog.INSTANCE.e("store failed", failure);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The check uses identity, so the very exception object passed to SKLog must reach crash
        // reporting. Only the newest recorded entry is checked.
        assertSame(failure, crashlytics.exceptions.get(crashlytics.exceptions.size() - 1));
    }
}
