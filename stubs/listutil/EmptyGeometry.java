/*
 * Stand-in for Kotlin's EmptyList as merged under this name (not served).
 */
package listutil;

import java.util.Collections;
import java.util.List;

public final class EmptyGeometry {
    public static final List<Object> EMPTY = Collections.emptyList();

    private EmptyGeometry() {
    }
}
