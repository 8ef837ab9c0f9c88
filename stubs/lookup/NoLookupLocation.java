/*
 * Stand-in for the Kotlin compiler's NoLookupLocation (bundled reflection internals, not served
 * under this name): why a scope is searched when no source location asks.
 */
package lookup;

public enum NoLookupLocation {
    WHEN_GET_ALL_DESCRIPTORS
}
