/*
 * Stand-in for the Kotlin compiler's DeclarationDescriptor (bundled reflection internals, not
 * served under this name): a declaration that may hold members.
 */
package descriptors;

public interface Container {
}
