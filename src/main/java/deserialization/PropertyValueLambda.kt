/*
 * Produces a property's constant, either directly or wrapped in a lazy value on the owner's
 * storage, chosen by kind. Kind 0 loads the constant at once and kind 2 loads the default constant
 * at once. Kind 1 and any other kind build a LazyValue around a new instance of kind 0 or kind 2,
 * so that loader call waits until the value is read.
 */
package deserialization

import constants.ConstantValue
import descriptors.Container
import properties.PropertyDescriptor
import protos.MemberMessage
import storage.LazyValue
import storage.LockBasedStorage

class PropertyValueLambda(
  @JvmField val owner: MemberContext,
  @JvmField val proto: MemberMessage,
  @JvmField val property: PropertyDescriptor,
  @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
  fun createLazyValue(): LazyValue {
    val storage = owner.bundle.storage()
    val computation = if (kind == 1) {
      PropertyValueLambda(owner, proto, property, 0)
    } else {
      PropertyValueLambda(owner, proto, property, 2)
    }
    return LazyValue(storage as LockBasedStorage, computation)
  }

  fun computeConstant(): ConstantValue {
    return when (kind) {
      0 -> {
        // A missing container throws here instead of falling back to a default. A loader result
        // that is not a ConstantValue fails the cast.
        val container = owner.containerFor(owner.bundle.container as Container)!!
        val loader = (owner.bundle.loader as LoaderBinding).annotationLoader
        loader.loadConstant(
          container,
          proto,
          property.returnType
        ) as ConstantValue
      }
      else -> {
        val container = owner.containerFor(owner.bundle.container as Container)!!
        val loader = (owner.bundle.loader as LoaderBinding).annotationLoader
        loader.loadDefaultConstant(
          container,
          proto,
          property.returnType
        ) as ConstantValue
      }
    }
  }

  override fun invoke(): Any? {
    when (kind){
      0 -> {
        return computeConstant()
      }
      1 -> {
        return createLazyValue()
      }
      2 -> {
        return computeConstant()
      }
      else -> {
        return createLazyValue()
      }
    }
  }
}
