/*
 * Stand-in for Kotlin's collection helpers as merged under this name (not served).
 */
package listutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    /** A new list of the elements (Kotlin's toList). */
    public static <T> List<T> toListCopy(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }
}
