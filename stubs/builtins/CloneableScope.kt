// Stand-in for the bundled Kotlin reflection internals (not served under this name): the member scope of a mock built-in class, which declares nothing of its own.
package builtins

import descriptors.ClassDescriptor
import descriptors.Classifier
import lookup.NoLookupLocation
import names.MemberName
import scopes.DescriptorKindFilter
import scopes.MemberScope
import storage.StorageManager

class CloneableScope(storageManager: StorageManager, @JvmField val owner: ClassDescriptor) : MemberScope {

    private val descriptors: Lazy<List<Any>> = storageManager.createLazyValue { emptyList<Any>() }

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter): Collection<*> = descriptors.value

    override fun getContributedClassifier(name: MemberName, location: NoLookupLocation): Classifier? = null
}
