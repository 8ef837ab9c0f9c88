package d7;

import kotlin.collections.CollectionsKt;

/** R8-merged static collection helpers. */
public class b_2 {

    /** collectionSizeOrDefault: the size of a collection, else the given default. */
    public static int f2(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
