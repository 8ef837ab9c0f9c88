/*
 * Stand-in for the Kotlin compiler's ClassifierDescriptor (bundled reflection internals, not
 * served under this name): a class, type alias or type parameter.
 */
package descriptors;

public interface Classifier extends Container {
}
