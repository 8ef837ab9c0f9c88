/*
 * Stand-in for Kotlin's collection helpers as renamed to this name (not served): last(list) is
 * lastOrNull.
 */
package app.collection;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LoaderBinding {
    private LoaderBinding() {
    }

    public static Object last(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}
