/*
 * Stand-in for the Kotlin compiler's DeclarationDescriptor (bundled reflection internals, not
 * served under this name): any declaration, with its name and container.
 */
package descriptors;

public interface DeclarationDescriptor extends Container {
}
