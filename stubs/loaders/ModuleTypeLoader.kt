// Stand-in for the bundled Kotlin reflection internals (not served under this name): hands out, once per id, the class put in place of one the module lacks.
package loaders

import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import names.ClassId
import storage.StorageManager

class ModuleTypeLoader(private val storageManager: StorageManager, @JvmField val module: ModuleDescriptor) {

    private val classes = HashMap<ClassId, ClassDescriptor>()

    @Synchronized
    fun getClass(classId: ClassId): ClassDescriptor = classes.getOrPut(classId) { NotFoundClass(classId, module) }
}
