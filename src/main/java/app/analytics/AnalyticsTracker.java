package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import java.util.Locale;

/**
 * Each event is logged under the Firebase name "gaEvent". The bundle always has the same shape:
 * event, eventCategory, eventAction, eventLabel, an empty eventValue and the int
 * eventNonInteraction 0.
 */
public final class AnalyticsTracker {

    /**
     * Taken from the default Firebase instance when the tracker is built.
     */
    public final FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);

    /**
     * Call on user's consent submission for the audio guide
     *
     * @param isInteractiveMode submitted consent value
     */
    public final void trackDradeZoConsent(boolean isInteractiveMode) {
        Bundle params = new Bundle();
        params.putString("event", "gaEvent");
        params.putString("eventCategory", "user");
        params.putString("eventAction", "consent-submit");
        // Gives "true - DradeZo" or "false - DradeZo", with spaces around the dash, unlike
        // the audio mode label.
        params.putString("eventLabel", isInteractiveMode + " - DradeZo");
        params.putString("eventValue", "");
        // Only eventNonInteraction is put as an int. Every other key is a string.
        params.putInt("eventNonInteraction", 0);
        logEvent(params);

    }

    /**
     * Call on user's action on ticket import
     */
    public final void trackTicketImport() {
        Bundle params = new Bundle();
        params.putString("event", "gaEvent");
        params.putString("eventCategory", "booking");
        params.putString("eventAction", "ticket-import");
        params.putString("eventLabel", "");
        params.putString("eventValue", "");
        params.putInt("eventNonInteraction", 0);
        logEvent(params);

    }

    /**
     * Call on user's consent submission
     *
     * @param choiceLabel value of the choice
     */
    public final void trackConsent(boolean choiceLabel) {
        Bundle params = new Bundle();
        params.putString("event", "gaEvent");
        params.putString("eventCategory", "user");
        params.putString("eventAction", "consent-submit");
        // Same action as the audio guide consent. Only the label ("true" or "false", with no
        // suffix) tells the two apart.
        params.putString("eventLabel", String.valueOf(choiceLabel));
        params.putString("eventValue", "");
        params.putInt("eventNonInteraction", 0);
        logEvent(params);

    }

    /**
     * Call on user's action on city selection
     *
     * @param name name of the city selected
     */
    public final void trackCitySelect(String name) {
        Bundle params = new Bundle();
        params.putString("event", "gaEvent");
        params.putString("eventCategory", "discovery");
        params.putString("eventAction", "city-select");
        // A null name is stored as a null string in the bundle and does not throw.
        params.putString("eventLabel", name);
        params.putString("eventValue", "");
        params.putInt("eventNonInteraction", 0);
        logEvent(params);

    }

    /**
     * Call on ticket availability confirm by user's action
     *
     * @param booleanLabel actual value of the label
     */
    public final void trackTicketAvailableConfirm(boolean booleanLabel) {
        Bundle params = new Bundle();
        params.putString("event", "gaEvent");
        params.putString("eventCategory", "booking");
        params.putString("eventAction", "ticketavailable-confirm");
        params.putString("eventLabel", String.valueOf(booleanLabel));
        params.putString("eventValue", "");
        params.putInt("eventNonInteraction", 0);
        logEvent(params);

    }

    /**
     * Call on user's action on form errors
     *
     * @param errorMessage error label value
     */
    public final void trackFormError(String errorMessage) {
        Bundle param = new Bundle();
        param.putString("event", "gaEvent");
        param.putString("eventCategory", "booking");
        param.putString("eventAction", "form-error");
        param.putString("eventLabel", errorMessage);
        param.putString("eventValue", "");
        param.putInt("eventNonInteraction", 0);
        logEvent(param);

    }

    /**
     * Call on user's action on help button
     */
    public final void trackHelpClick(String param) {
        Bundle params = new Bundle();
        params.putString("event", "gaEvent");
        params.putString("eventCategory", "discovery");
        // The action text is sent exactly as written here.
        params.putString("eventAction", "help-clic");
        params.putString("eventLabel", param);
        params.putString("eventValue", "");
        params.putInt("eventNonInteraction", 0);
        logEvent(params);

    }

    /**
     * Call on user's selection of a stop on the map
     *
     * @param stopName name of the stop selected
     */
    public final void trackStopView(String stopName) {
        Bundle params = new Bundle();
        params.putString("event", "gaEvent");
        params.putString("eventCategory", "maps");
        params.putString("eventAction", "stop");
        params.putString("eventLabel", stopName);
        params.putString("eventValue", "");
        params.putInt("eventNonInteraction", 0);
        logEvent(params);

    }

    /**
     * Call on user's action on See More of a stop
     *
     * @param stopName name of the stop
     */
    public final void trackStopSeeMore(String stopName) {
        Bundle params = new Bundle();
        params.putString("event", "gaEvent");
        params.putString("eventCategory", "maps");
        params.putString("eventAction", "stop-see-more");
        params.putString("eventLabel", stopName);
        params.putString("eventValue", "");
        params.putInt("eventNonInteraction", 0);
        logEvent(params);

    }

    /**
     * Call on user's action while playing the audio; the label is "type-name-secondSymbol"
     *
     * @param type         first part of the label
     * @param name         second part of the label
     * @param secondSymbol third part of the label
     */
    public final void trackAudioPlay(String type, String name, String secondSymbol) {
        Bundle params = new Bundle();
        params.putString("event", "gaEvent");
        params.putString("eventCategory", "discovery");
        params.putString("eventAction", "audio-play");
        // Null parts join as "null". For example, type "stop", name null and secondSymbol "A" give
        // "stop-null-A".
        params.putString("eventLabel", type + "-" + name + "-" + secondSymbol);
        params.putString("eventValue", "");
        params.putInt("eventNonInteraction", 0);
        logEvent(params);

    }

    /**
     * Call on user's audio mode choice
     *
     * @param name        chosen mode name, sent in lower case
     * @param interactive flag sent before the name in the label
     */
    public final void trackAudioModeChoice(String name, boolean interactive) {
        Bundle params = new Bundle();
        params.putString("event", "gaEvent");
        params.putString("eventCategory", "discovery");
        params.putString("eventAction", "audioMode-choice");
        // Locale.ROOT keeps the lower-casing independent of the device language. A null name
        // throws NullPointerException.
        String parsedCharacter = name.toLowerCase(Locale.ROOT);
        // For example, interactive false with name "FREE" gives "false-free".
        params.putString("eventLabel", interactive + "-" + parsedCharacter);
        params.putString("eventValue", "");
        params.putInt("eventNonInteraction", 0);
        logEvent(params);

    }

    /**
     * Utility function to commit firebaseAnalytics events
     *
     * @param params pre-configured Bundle params
     */
    public final void logEvent(Bundle params) {
        // The Firebase event name is fixed, and the bundle's "event" key repeats it.
        this.firebaseAnalytics.logEvent("gaEvent", params);
    }
}
