package state;

import com.eltadex.esight.model.models.routes.POI;
import com.eltadex.esight.model.models.routes.Route;

import audio.service.Track;

import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;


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

    public static geo.LazyValue lazy(Function0 initializer) {
        return new geo.LazyValue(LazyKt.lazy(initializer));
    }

    /** The message of a null argument for the parameter. */
    public static String nullMessage(String parameterName) {
        return "Parameter specified as non-null is null: parameter " + parameterName;
    }

    /** Drops the stack frames above the first one outside the class, so the throw points at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }
}
