package u6;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin collection helpers under their shrunk names. */
public final class n_2 {
    private n_2() {
    }

    /** firstOrNull */
    public static Object W2(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toList */
    public static List A3(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** joinToString; a null prefix or postfix is none. */
    public static String c3(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** plus */
    public static List k3(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
