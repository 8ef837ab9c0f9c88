/*
 * Stand-in for the Kotlin compiler's DescriptorUtils (bundled reflection internals, not served
 * under this name).
 */
package resolve;

import descriptors.Container;
import names.FqName;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The names of the declaration and of the ones holding it, outermost first. */
    public static FqName getFqName(Container descriptor) {
        Container containing = descriptor.getContainingDeclaration();
        FqName prefix = containing == null ? new FqName("") : getFqName(containing);
        return prefix.child(descriptor.getName());
    }
}
