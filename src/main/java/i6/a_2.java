package i6;

import java.util.List;

/**
 * The base of the audio guide's play state (PlayList), with the duration text of its rows.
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

    /** A duration in minutes as text: 135 gives "2h15", 120 gives "2h", 45 gives "45 min". */
    public static String durationText(int minutes) {
        if (minutes < 60) {
            return minutes + " min";
        }
        int hours = minutes / 60;
        int rest = minutes % 60;
        return rest > 0 ? hours + "h" + rest : hours + "h";
    }
}
