package e6;

import androidx.tracing.Trace;

/** R8-merged static helpers. */
public class b_2 {

    /** Trace.isEnabled. */
    public static boolean a1() {
        return Trace.isEnabled();
    }
}
