/*
 * Stand-in for Kotlin's Intrinsics under the name intrinsics.Intrinsics (a renamed copy in the
 * bundled code): the same helpers as core.Intrinsics, which hands on to kotlin.jvm.internal.Intrinsics.
 */
package intrinsics;

public final class Intrinsics extends core.Intrinsics {
    private Intrinsics() {
    }
}
