/*
 * Stand-in for the Kotlin compiler's findClassAcrossModuleDependencies (bundled reflection
 * internals, not served under this name).
 */
package lookup;

import descriptors.Classifier;
import descriptors.ModuleDescriptor;
import names.ClassId;

public final class ModuleClassFinder {
    private ModuleClassFinder() {
    }

    /** The class with this id in the module or its dependencies, or null. */
    public static Classifier findClass(ModuleDescriptor module, ClassId classId) {
        return module.findClassifier(classId);
    }
}
