/*
 * Stand-in for the Kotlin compiler's SourceElement (bundled reflection internals, not served under
 * this name): where a declaration comes from.
 */
package descriptors;

public interface SourceElement {
    void reportSource();
}
