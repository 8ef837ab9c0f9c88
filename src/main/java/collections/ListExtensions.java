package collections;

import java.util.List;

/** Elements of lists, by position. */
public final class ListExtensions {
    private ListExtensions() {
    }

    /** The last element; the list must not be empty. */
    public static <T> T last(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** The element at [index], or null when the list is shorter. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
