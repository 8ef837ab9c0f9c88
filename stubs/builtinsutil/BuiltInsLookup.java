/*
 * Stand-in for the Kotlin compiler's DescriptorUtils.getBuiltIns (bundled reflection internals,
 * not served under this name).
 */
package builtinsutil;

import descriptors.Container;
import descriptors.ModuleDescriptor;
import types.BuiltIns;

public final class BuiltInsLookup {
    private BuiltInsLookup() {
    }

    /** The built-ins of the module that holds the declaration. */
    public static BuiltIns builtInsOf(Container descriptor) {
        Container current = descriptor;
        while (!(current instanceof ModuleDescriptor)) {
            current = current.getContainingDeclaration();
        }
        return ((ModuleDescriptor) current).getBuiltIns();
    }
}
