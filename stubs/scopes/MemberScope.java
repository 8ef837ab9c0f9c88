/*
 * Stand-in for the Kotlin compiler's MemberScope (bundled reflection internals, not served under
 * this name): the declarations of a class or package.
 */
package scopes;

import descriptors.Classifier;
import lookup.NoLookupLocation;
import names.MemberName;

import java.util.Collection;

public interface MemberScope {
    /** The declarations of the kinds the filter names, whatever their names. */
    Collection getContributedDescriptors(DescriptorKindFilter kindFilter);

    /** The class or type alias of that name, or null. */
    Classifier getContributedClassifier(MemberName name, NoLookupLocation location);
}
