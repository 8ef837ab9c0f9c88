/*
 * Stand-in for the Kotlin compiler's AnnotatedCallableKind (bundled reflection internals, not
 * served under this name): which part of a callable (function, property, getter, setter) an
 * annotation belongs to.
 */
package deserialization;

public interface DeserializeCache {
}
