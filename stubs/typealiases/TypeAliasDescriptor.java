/*
 * Stand-in for the Kotlin compiler's TypeAliasDescriptor (bundled reflection internals, not
 * served under this name): a type alias and the class it expands to.
 */
package typealiases;

import descriptors.ClassDescriptor;
import descriptors.Classifier;

public interface TypeAliasDescriptor extends Classifier {
    /** The class the alias expands to, or null when it expands to no class. */
    ClassDescriptor getClassDescriptor();
}
