// Stand-in for the bundled Kotlin reflection internals (not served under this name): finds a class across the module's dependencies, or puts a not-found class in its place.
package finder

import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import loaders.ModuleTypeLoader
import names.ClassId

object ClassFinder {
    @JvmStatic
    fun find(module: ModuleDescriptor, classId: ClassId, loader: ModuleTypeLoader): ClassDescriptor =
        module.findClassifier(classId) as? ClassDescriptor ?: loader.getClass(classId)
}
