/*
 * Stand-in for the Kotlin compiler's Annotated (bundled reflection internals, not served under
 * this name): an element that carries annotations.
 */
package descriptors;

import annotations.Annotations;

public interface Annotated {
    Annotations getAnnotations();
}
