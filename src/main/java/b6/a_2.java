package b6;

import java.util.ArrayList;

/** Kotlin collection helpers under their shrunk names. */
public final class a_2 {
    private a_2() {
    }

    /** skSpannedString(block): the spans that the block adds to a new builder. */
    public static ArrayList s0(kotlin.jvm.functions.Function1 block) {
        return app.text.Spans.skSpannedString(block);
    }
}
