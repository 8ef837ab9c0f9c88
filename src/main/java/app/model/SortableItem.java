/*
 * Gives subclasses a natural ordering by sending every compareTo call through compareItem.
 */
package app.model;

import compare.IntCompare;

import kotlin.jvm.internal.Intrinsics;

public abstract class SortableItem implements Comparable {
    public final int compareItem(Object other) {
        Intrinsics.checkNotNullParameter((SortableItem) other, "other");
        // Both arguments are fixed, so the result never depends on either item.
        return IntCompare.compare(2, 2);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareItem(obj);
    }
}
