/*
 * Stand-in for Kotlin's Intrinsics.compare(int, int) under the name compare.IntCompare (a renamed
 * copy in the bundled code); hands on to kotlin.jvm.internal.Intrinsics.
 */
package compare;

public final class IntCompare {
    private IntCompare() {
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
