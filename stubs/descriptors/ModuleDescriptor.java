/*
 * Stand-in for the Kotlin compiler's ModuleDescriptor (bundled reflection internals, not served
 * under this name): the classes a module and its dependencies declare.
 */
package descriptors;

import names.ClassId;

public interface ModuleDescriptor {
    Classifier findClassifier(ClassId classId);
}
