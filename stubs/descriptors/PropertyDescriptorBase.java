/*
 * Stand-in for the Kotlin compiler's PropertyDescriptorImpl (bundled reflection internals, not
 * served under this name).
 */
package descriptors;

public interface PropertyDescriptorBase extends Container {
}
