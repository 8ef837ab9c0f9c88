/*
 * Stand-in for the Kotlin compiler's DescriptorUtils.isKindOf (bundled reflection internals, not
 * served under this name).
 */
package descriptorutil;

import descriptors.ClassDescriptor;
import descriptors.Container;

public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    /** Whether the declaration is a class of the given kind. */
    public static boolean isKind(Container descriptor, int kind) {
        return descriptor instanceof ClassDescriptor && ((ClassDescriptor) descriptor).getKind() == kind;
    }
}
