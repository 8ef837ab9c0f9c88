/*
 * Stand-in for the Kotlin compiler's Modality (bundled reflection internals, not served under
 * this name): whether a class or member may be overridden.
 */
package descriptors;

public enum Modality {
    FINAL, SEALED, OPEN, ABSTRACT
}
