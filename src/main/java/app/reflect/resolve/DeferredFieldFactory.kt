/*
 * Supplies a field's deferred compile-time initializer: kind 1 returns a locked nullable value
 * that wraps a kind 0 instance, and kind 0 itself yields null.
 */
package app.reflect.resolve

import descriptors.PropertyDescriptorBase
import members.ReflectField
import storage.LockedNullableValue
import storage.LockingStorageManager
import kotlin.jvm.internal.Lambda

class DeferredFieldFactory(val owner: MapStateHolder, val field: ReflectField, val descriptor: PropertyDescriptorBase, val kind: Int) :
    Lambda<Any?>(0), () -> Any? {


    override fun invoke(): Any? {
        return if (kind == 0) {
            null
        } else {
            // Wraps the kind 0 computation in a lazily evaluated nullable value
            val storageManager = owner.context.storageManager
            val factory = DeferredFieldFactory(owner, field, descriptor, 0)
            // The cast throws ClassCastException if the context uses another storage manager type.
            LockedNullableValue(storageManager as LockingStorageManager, factory)
        }
    }
}
