package guide;

import com.eltadex.esight.model.models.AudioLanguage;
import com.eltadex.esight.model.models.routes.POI;
import com.eltadex.esight.model.models.routes.Route;

import java.util.Iterator;
import java.util.Map;

import audio.service.Track;
import state.AudioState;

/** The audio guide's current play state, and the tracks and titles of POIs by language. */
public final class AudioGuideStore {
    /** Null while no guide plays. */
    public static AudioState current;

    private AudioGuideStore() {
    }

    /** Whether the state is the on-board mode on the route (a playlist of it is not). */
    public static boolean isOnRoute(AudioState state, Route route) {
        return state instanceof dradezo.OnBoardTrackState && route != null && route.equals(state.getRoute());
    }

    /** The text for the language, else the English one, else any. */
    public static String textFor(Map<String, String> texts, AudioLanguage language) {
        if (texts == null || texts.isEmpty()) {
            return null;
        }
        String text = texts.get(language.key);
        if (text == null) {
            text = texts.get("EN");
        }
        if (text == null) {
            Iterator<String> values = texts.values().iterator();
            text = values.next();
        }
        return text;
    }

    public static String titleFor(POI poi, AudioLanguage language) {
        String title = textFor(poi.getNames(), language);
        return title == null ? "" : title;
    }

    /** The POI's track in the language: its MP3 URL is read when the player asks for it. */
    public static Track trackFor(POI poi, AudioLanguage language) {
        return new Track(titleFor(poi, language), poi.getImageUrl(), () -> textFor(poi.audioTracks, language));
    }
}
