/*
 * Stand-in for Kotlin's Intrinsics under the name runtime.Intrinsics (a renamed copy in the bundled
 * code); hands on to kotlin.jvm.internal.Intrinsics.
 */
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
