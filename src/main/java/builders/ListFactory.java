/*
 * Gives Java callers Kotlin's arrayListOf with typed varargs. The private constructor stops
 * instantiation.
 */
package builders;

import java.util.ArrayList;

/** Lists made from their elements. */
public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
