/*
 * List helpers for Java callers. The joinToString and plus methods pass straight to
 * app.collections.ListUtils, while toMutableList makes its copy here.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

/** List helpers of the Kotlin library, under the name the home's view models use. */
public final class ListUtils {
    private ListUtils() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return app.collections.ListUtils.joinToString(iterable, separator, prefix, postfix, transform, defaults);
    }

    /**
     * Walks the iterable once and appends each element in iteration order to a new list, keeping
     * null elements. An empty iterable gives an empty list.
     */
    public static ArrayList toMutableList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    public static ArrayList plus(Collection first, Iterable second) {
        return app.collections.ListUtils.plus(first, second);
    }
}
