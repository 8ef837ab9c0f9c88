/*
 * Stand-in for the Kotlin compiler's ResolutionScope.getContributedDescriptors$default (bundled
 * reflection internals, merged under this name; not served).
 */
package contexts;

import scopes.DescriptorKindFilter;
import scopes.MemberScope;

import java.util.Collection;

public final class AppContexts {
    private AppContexts() {
    }

    /** The scope's declarations of the filter's kinds; mask bit 2 leaves the names unfiltered. */
    public static Collection getContributedDescriptors(MemberScope scope, DescriptorKindFilter kindFilter, int mask) {
        return scope.getContributedDescriptors(kindFilter);
    }
}
