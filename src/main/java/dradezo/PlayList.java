/*
 * Audio playback state for one route in one language, holding the route's POI track list and two
 * flags for whether a track has started and whether playback was paused. Each getter and setter
 * exists twice, under a short name and a descriptive name, and both read or write the same field.
 * equals and hashCode cover all five fields, including the mutable flags.
 */
package dradezo;

import com.eltadex.esight.model.models.AudioLanguage;
import com.eltadex.esight.model.models.routes.Route;

import java.util.List;

public final class PlayList extends state.AudioState {
    public final AudioLanguage language;
    public final Route route;
    public final List mapPoiTrack;
    /**
     * Mutable and part of equals and hashCode, so setting it through markTrackStarted or y1
     * changes the hash. Do not mutate an instance while it is a key in a hash-based collection.
     */
    public boolean hasStartedOneTrack;
    /**
     * Set to true by markPaused and x1. No method shown sets it back to false.
     */
    public boolean hasPaused;

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: ((route + language*31)*31 + tracks)*31, then each
        // flag adds 1 or 0 before the next multiply. For example, started true and paused false
        // gives (r + 1)*31 + 0, where r is the value computed on this line.
        int result = ((this.route.hashCode() + (this.language.hashCode() * 31)) * 31 + this.mapPoiTrack.hashCode()) * 31;
        int started = this.hasStartedOneTrack ? 1 : 0;
        result = (result + started) * 31;
        int paused = this.hasPaused ? 1 : 0;
        return result + paused;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayList(language=");
        sb.append(this.language);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", mapPoiTrack=");
        sb.append(this.mapPoiTrack);
        sb.append(", hasStartedOneTrack=");
        sb.append(this.hasStartedOneTrack);
        sb.append(", hasPaused=");
        sb.append(this.hasPaused);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Language and route are null-checked; mapPoiTrack is stored as given, and hashCode calls its
     * hashCode.
     */
    public PlayList(AudioLanguage language, Route route, List mapPoiTrack, boolean hasStartedOneTrack, boolean hasPaused) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        this.language = language;
        this.route = route;
        this.mapPoiTrack = mapPoiTrack;
        this.hasStartedOneTrack = hasStartedOneTrack;
        this.hasPaused = hasPaused;
    }

    @Override
    public final boolean B0() {
        return this.hasPaused;
    }

    @Override
    public final boolean C0() {
        return this.hasStartedOneTrack;
    }

    @Override
    public final List H0() {
        return this.mapPoiTrack;
    }

    @Override
    public final Route J0() {
        return this.route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayList)) {
            return false;
        }
        PlayList playList = (PlayList) obj;
        AudioLanguage language = playList.language;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.language, language)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.route, playList.route)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mapPoiTrack, playList.mapPoiTrack)) {
            return false;
        }
        if (this.hasStartedOneTrack != playList.hasStartedOneTrack) {
            return false;
        }
        return this.hasPaused == playList.hasPaused;
    }

    @Override
    public final void x1() {
        this.hasPaused = true;
    }

    @Override
    public final void y1() {
        this.hasStartedOneTrack = true;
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
        return this.mapPoiTrack;
    }

    @Override
    public final Route getRoute() {
        return this.route;
    }

    @Override
    public final void markPaused() {
        this.hasPaused = true;
    }

    @Override
    public final void markTrackStarted() {
        this.hasStartedOneTrack = true;
    }
}
