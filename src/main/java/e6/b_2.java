package e6;

import androidx.tracing.Trace;

import kotlin.ResultKt;

/** R8-merged static helpers. */
public class b_2 {

    /** Trace.isEnabled. */
    public static boolean a1() {
        return Trace.isEnabled();
    }

    /** ResultKt.throwOnFailure: rethrows the failure a coroutine resumed with. */
    public static void C1(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
