package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under the names the audio guide calls them by. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** The elements of the first, then those of the second. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
