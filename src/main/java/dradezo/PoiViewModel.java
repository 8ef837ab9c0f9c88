/*
 * One row of the route's POI list: the constructor builds an AudioItem presenter from the POI's
 * title in the current language, the download icon and the r0_2 and SwitchLambda handlers.
 * onCommandTap combines the row's playbackState and lastPlayedMs with the shared
 * AudioGuideStore.current and the active session to pause, resume or start the POI's track.
 */
package dradezo;

import androidx.lifecycle.r0_2;

import com.eltadex.esight.model.models.AudioLanguage;
import com.eltadex.esight.model.models.routes.POI;

import app.bridge.SwitchLambda;
import app.functions.ActionCallback;
import guide.AudioGuideStore;
import app.location.ImageRef;
import app.richtext.ResColor;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import state.AudioState;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewModelBase;
import app.ui.ViewState;

public final class PoiViewModel extends ViewModelBase {
    /**
     * Starts null; while it is null and the row is not current, a tap does nothing.
     */
    public Long lastPlayedMs;
    public final AudioLanguage currentLanguage;
    public final POI poi;
    /**
     * Runs only when a tap starts this POI's track, never on pause or resume.
     */
    public final ActionCallback callback;
    public final AudioItem presenter;
    public PlaybackState playbackState;

    public PoiViewModel(AudioLanguage currentLanguage, POI poi, ImageRef imageRef, OnBoardActionLambda onBoardActionLambda) {
        Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
        this.currentLanguage = currentLanguage;
        this.poi = poi;
        this.callback = onBoardActionLambda;
        AuthService presenterFactory = ServiceLocator.authService;
        String title = AudioGuideStore.titleFor(poi, currentLanguage);
        ResColor resColor = ServiceLocator.sessionService.downloadIcon;
        r0_2 onClick = new r0_2(this, 7);
        SwitchLambda switchLambda = new SwitchLambda(2, this, imageRef);
        presenterFactory.getClass();
        Intrinsics.checkNotNullParameter(resColor, "iconInitial");
        this.presenter = new AudioItem(title, onClick, switchLambda, resColor);
        // A new row is neither current nor playing, so its first tap takes the start-track path.
        this.playbackState = new PlaybackState(false, false, null);
    }

    @Override
    public final ViewState getItem() {
        return this.presenter;
    }

    @Override
    public final void release() {
        super.release();
    }

    /**
     * The row's play/pause command: pauses or resumes the current track, or plays this POI's track
     * from its start. A track whose duration has not loaded can't be played yet.
     */
    public final void onCommandTap() {
        session.AudioSession audioSession = audio.AudioSessionHolder.current();
        AudioState state = AudioGuideStore.current;
        // Without a session or a guide state, a tap is ignored.
        if (audioSession == null || state == null) {
            return;
        }
        if (this.playbackState.isCurrent) {
            if (this.playbackState.playing) {
                audioSession.pause();
                // Pausing marks the state paused, and resuming leaves that flag set.
                state.markPaused();
            } else {
                audioSession.resume();
            }
            return;
        }
        if (this.lastPlayedMs == null) {
            return;
        }
        // The first pair for this POI is played; if none matches, the tap does nothing.
        for (kotlin.Pair poiTrack : state.getTracks()) {
            if (Intrinsics.areEqual(poiTrack.getFirst(), this.poi)) {
                // The guide and its mode are recorded for analytics before the track plays.
                this.callback.invoke();
                audioSession.play((audio.service.Track) poiTrack.getSecond());
                state.markTrackStarted();
                return;
            }
        }
    }
}
