/*
 * Audio state for on-board mode: the route, its language and its (POI, track) pairs stay fixed,
 * while two flags record a pause and a started track, and markPaused and markTrackStarted only
 * ever set them to true. OnBoardViewModel.startDradeZo stores one in AudioGuideStore.current, and
 * onPoiEntered finds tracks through getPosTracks and calls markTrackStarted. equals, hashCode and
 * toString cover all six fields.
 */
package dradezo;

import com.eltadex.esight.model.models.AudioLanguage;
import com.eltadex.esight.model.models.routes.Route;

import collections.EmptyGeometry;
import state.AudioState;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OnBoardTrackState extends AudioState {
    public final AudioLanguage language;
    public final Route route;
    public final List poiTracks;
    public boolean hasStartedOneTrack;
    public boolean hasPaused;
    public List currentPlayList;

    /**
     * Starts with both flags off and EmptyGeometry.INSTANCE as the current play list; the List
     * overload at the bottom does the same.
     */
    public OnBoardTrackState(AudioLanguage language, Route route, ArrayList poiTracks) {
        this(language, route, poiTracks, false, false, EmptyGeometry.INSTANCE);
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running hash times 31 and a set flag adds 1, so the hash
        // changes after markPaused or markTrackStarted and an instance kept in a hash-based
        // collection is not found again after that.
        int languageHash = this.language.hashCode() * 31;
        int routeHash = (this.route.hashCode() + languageHash) * 31;
        int tracksHash = MapUtils.hashListWithInt(this.poiTracks, routeHash, 31);
        int started = this.hasStartedOneTrack ? 1 : 0;
        int startedHash = (tracksHash + (started != 0 ? 1 : started)) * 31;
        int paused = this.hasPaused ? 1 : 0;
        int pausedHash = (startedHash + (paused == 0 ? paused : 1)) * 31;
        return this.currentPlayList.hashCode() + pausedHash;
    }

    @Override
    public final String toString() {
        // The labels mapPoiTrack and currentPlayListPOITracks stand for poiTracks and
        // currentPlayList.
        return MapUtils.appendListAndChar(new StringBuilder("OnBoard(language=").append(this.language).append(", route=").append(this.route).append(", mapPoiTrack=").append(this.poiTracks).append(", hasStartedOneTrack=").append(this.hasStartedOneTrack).append(", hasPaused=").append(this.hasPaused).append(", currentPlayListPOITracks="), this.currentPlayList, ')');
    }

    public OnBoardTrackState(AudioLanguage language, Route route, List poiTracks, boolean z, boolean z2, List list) {
        // Only language and route are checked for null; the track list and play list are stored as
        // given.
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(route, "route");
        this.language = language;
        this.route = route;
        this.poiTracks = poiTracks;
        this.hasStartedOneTrack = z;
        this.hasPaused = z2;
        this.currentPlayList = list;
    }

    @Override
    public final boolean isPaused() {
        return this.hasPaused;
    }

    @Override
    public final boolean isTrackStarted() {
        return this.hasStartedOneTrack;
    }

    @Override
    public final List getPosTracks() {
        return this.poiTracks;
    }

    @Override
    public final Route getRoute() {
        return this.route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBoardTrackState)) {
            return false;
        }
        OnBoardTrackState onBoardTrackState = (OnBoardTrackState) obj;
        return Intrinsics.areEqual(this.language, onBoardTrackState.language) && Intrinsics.areEqual(this.route, onBoardTrackState.route) && Intrinsics.areEqual(this.poiTracks, onBoardTrackState.poiTracks) && this.hasStartedOneTrack == onBoardTrackState.hasStartedOneTrack && this.hasPaused == onBoardTrackState.hasPaused && Intrinsics.areEqual(this.currentPlayList, onBoardTrackState.currentPlayList);
    }

    @Override
    public final void markPaused() {
        this.hasPaused = true;
    }

    @Override
    public final void markTrackStarted() {
        this.hasStartedOneTrack = true;
    }

    public OnBoardTrackState(AudioLanguage language, Route route, List poiTracks) {
        this(language, route, poiTracks, false, false, EmptyGeometry.INSTANCE);
    }
}
