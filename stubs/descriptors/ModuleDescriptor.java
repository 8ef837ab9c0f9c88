/*
 * Stand-in for the Kotlin compiler's ModuleDescriptor (bundled reflection internals, not served
 * under this name): the classes a module and its dependencies declare, and its built-in types.
 */
package descriptors;

import names.ClassId;
import types.BuiltIns;

public interface ModuleDescriptor extends Container {
    Classifier findClassifier(ClassId classId);

    BuiltIns getBuiltIns();
}
