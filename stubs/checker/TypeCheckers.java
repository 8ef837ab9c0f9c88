/*
 * Stand-in for the Kotlin compiler's KotlinTypeChecker (bundled reflection internals, not served
 * under this name). The default checker takes types as equal when the types say they are.
 */
package checker;

import java.util.Objects;

import types.KotlinType;

public interface TypeCheckers {
    TypeCheckers DEFAULT = Objects::equals;

    boolean equalTypes(KotlinType first, KotlinType second);
}
