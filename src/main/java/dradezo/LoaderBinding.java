package dradezo;

import com.eltadex.esight.model.models.AudioLanguage;
import com.eltadex.esight.model.models.routes.Route;

import java.util.concurrent.atomic.AtomicBoolean;

import app.city.CityUiData;

/** The route's header and mode controls in the audio guide; playback controls work only when allowed. */
public final class LoaderBinding extends RouteScreen {
    public final AtomicBoolean canControlPlayback = new AtomicBoolean(false);

    public LoaderBinding(Route route, AudioLanguage audioLanguage, CityUiData cityUiData, OnBoardActionLambda onPlay, OnBoardActionLambda onStop) {
        super(route, audioLanguage, cityUiData, onPlay, onStop);
    }

    /** The holder of the wrong-audio-language notice. */
    public final PresenterHolder getContent() {
        return this.routeHeader;
    }

    /** Starts the on-board mode. */
    public final void callback() {
        this.onPlayClick.invoke();
    }
}
