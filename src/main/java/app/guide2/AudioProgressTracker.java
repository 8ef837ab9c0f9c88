/*
 * Reports audio-playback progress for the current default guide as an analytics event bundle and a
 * log line. It reads GuideCompanion.defaultGuide, branches on its runtime type, fills a Bundle
 * with fixed event keys, and hands it to the tracker from ServiceLocator. DradeZo guides always
 * produce an event. WalkingTour guides produce one only when a step name is given, though the log
 * line is written either way.
 */
package app.guide2;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;

import app.city.ServiceLocator;

import app.guide.DradeZo;
import app.guide.GuideCompanion;
import app.guide.GuideSource;
import app.guide.WalkingTour;

import diagnostics.Log2;

import java.util.Locale;

import app.reflect.e0_2;

public final class AudioProgressTracker implements GuideSource {
    /**
     * Only DradeZo and WalkingTour are reported; any other default guide is ignored.
     */
    public final void trackProgress(String stepName, String progress) {
        // The getClass() result is discarded; the call only throws if Companion is null.
        GuideSource.Companion.getClass();
        e0_2 guide = GuideCompanion.defaultGuide;
        if (guide instanceof DradeZo) {
            AnalyticsTracker preferences = ServiceLocator.getPreferences();
            DradeZo dradeZo = (DradeZo) guide;
            String audioName = dradeZo.audioName;
            preferences.getClass();
            // A null audio name or type throws here, before the bundle is built, so neither the
            // event nor the log line is produced.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioName, "audioName");
            String audioType = dradeZo.type;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioType, "audioType");
            Bundle bundle = new Bundle();
            bundle.putString("event", "gaEvent");
            bundle.putString("eventCategory", "travel");
            bundle.putString("eventAction", "dradezo-play-".concat(audioName));
            // For example, progress "25" with type "full" gives the label "25-full".
            bundle.putString("eventLabel", progress + "-" + audioType);
            bundle.putString("eventValue", "");
            bundle.putInt("eventNonInteraction", 0);
            preferences.logEvent(bundle);
            Log2.logger.log("audio progress " + progress + ' ' + dradeZo.audioName);
        } else if (guide instanceof WalkingTour) {
            // A null stepName skips the analytics event, but the log line below still runs.
            if (stepName != null) {
                AnalyticsTracker preferences2 = ServiceLocator.getPreferences();
                WalkingTour walkingTour = (WalkingTour) guide;
                String travelName = walkingTour.tourName;
                preferences2.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(travelName, "travelName");
                Bundle bundle2 = new Bundle();
                bundle2.putString("event", "gaEvent");
                bundle2.putString("eventCategory", "discovery");
                // Locale.ROOT keeps the lowercasing the same on every device locale; for example,
                // "Old Town" becomes the action "guiding-play-old town".
                String lowerCase = travelName.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                bundle2.putString("eventAction", "guiding-play-".concat(lowerCase));
                bundle2.putString("eventLabel", progress + "-" + stepName);
                bundle2.putString("eventValue", "");
                bundle2.putInt("eventNonInteraction", 0);
                preferences2.logEvent(bundle2);
            }
            Log2.logger.log("audio progress " + progress + ' ' + ((WalkingTour) guide).tourName);
        }
    }
}
