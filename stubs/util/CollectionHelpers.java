/*
 * Stand-in for Kotlin compiler's collection helpers as merged under this name (not served).
 */
package util;

import java.util.Collection;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> void addIfNotNull(Collection<T> collection, T element) {
        if (element != null) {
            collection.add(element);
        }
    }
}
