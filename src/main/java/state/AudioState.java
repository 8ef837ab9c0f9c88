package state;

import com.eltadex.esight.model.models.routes.POI;
import com.eltadex.esight.model.models.routes.Route;

import audio.service.Track;

import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


/** The audio guide's play state: its route, its POI/track pairs and whether playing began or paused. */
public abstract class AudioState extends i6.a_2 {

    public abstract boolean isPaused();

    public abstract boolean isTrackStarted();

    /** The POI/track pairs, in route order. */
    public abstract List getPosTracks();

    public abstract Route getRoute();

    public abstract void markPaused();

    public abstract void markTrackStarted();

    public final List<kotlin.Pair<POI, Track>> getTracks() {
        return (List<kotlin.Pair<POI, Track>>) getPosTracks();
    }

    @Override
    public boolean B0() {
        return isPaused();
    }

    @Override
    public boolean C0() {
        return isTrackStarted();
    }

    @Override
    public List H0() {
        return getPosTracks();
    }

    @Override
    public Route J0() {
        return getRoute();
    }

    @Override
    public void x1() {
        markPaused();
    }

    @Override
    public void y1() {
        markTrackStarted();
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static geo.LazyValue lazy(Function0 initializer) {
        return new geo.LazyValue(LazyKt.lazy(initializer));
    }
}
