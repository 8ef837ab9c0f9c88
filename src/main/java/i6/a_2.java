package i6;

import java.util.List;

/**
 * The base of the audio guide's play state (PlayList).
 */
public abstract class a_2 {

    /** Whether the user paused a track of this state. */
    public abstract boolean B0();

    /** Whether a track of this state has started. */
    public abstract boolean C0();

    /** The state's (POI, track) pairs. */
    public abstract List H0();

    /** The route that the state plays. */
    public abstract com.eltadex.esight.model.models.routes.Route J0();

    /** Marks that the user paused a track. */
    public abstract void x1();

    /** Marks that a track has started. */
    public abstract void y1();
}
