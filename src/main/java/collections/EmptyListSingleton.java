/*
 * Exposes the JDK's immutable empty list as one shared, untyped constant.
 */
package collections;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class EmptyListSingleton {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListSingleton() {
    }
}
