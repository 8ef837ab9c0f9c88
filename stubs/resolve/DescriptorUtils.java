/*
 * Stand-in for the Kotlin compiler's DescriptorUtils (bundled reflection internals, not served
 * under this name).
 */
package resolve;

import descriptors.Container;
import descriptors.ModuleDescriptor;
import names.FqName;
import types.KotlinType;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The names of the declaration and of the ones holding it, outermost first, below the module. */
    public static FqName getFqName(Container descriptor) {
        if (descriptor instanceof ModuleDescriptor) {
            return new FqName("");
        }
        Container containing = descriptor.getContainingDeclaration();
        FqName prefix = containing == null ? new FqName("") : getFqName(containing);
        return prefix.child(descriptor.getName());
    }

    /** Whether the type's class is declared, at any depth, in the module. */
    public static boolean belongsTo(KotlinType type, ModuleDescriptor module) {
        Container declaration = type.getConstructor().getDeclarationDescriptor();
        while (declaration != null && !(declaration instanceof ModuleDescriptor)) {
            declaration = declaration.getContainingDeclaration();
        }
        return declaration == module;
    }
}
