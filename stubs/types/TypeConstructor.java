/*
 * Stand-in for the Kotlin compiler's TypeConstructor (bundled reflection internals, not served
 * under this name).
 */
package types;

import descriptors.Classifier;

import java.util.Collection;

public interface TypeConstructor {
    Classifier getDeclarationDescriptor();

    /** The direct supertypes, as KotlinTypes. */
    Collection getSupertypes();
}
