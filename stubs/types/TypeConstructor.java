/*
 * Stand-in for the Kotlin compiler's TypeConstructor (bundled reflection internals, not served
 * under this name).
 */
package types;

import descriptors.Classifier;

public interface TypeConstructor {
    Classifier getDeclarationDescriptor();
}
