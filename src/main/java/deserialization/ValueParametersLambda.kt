/*
 * Loads annotations on demand: field annotations when flag is set, otherwise delegate annotations.
 * It returns a copy, or the shared empty list when the owner has no container.
 */
package deserialization

import descriptors.Container
import listutil.EmptyGeometry
import listutil.ListHelpers
import protos.MemberMessage

class ValueParametersLambda(
  @JvmField val owner: MemberContext,
  @JvmField val flag: Boolean,
  @JvmField val proto: MemberMessage
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
  private fun computeAnnotations(): List<*> {
    val empty = EmptyGeometry.EMPTY
    val container = owner.containerFor(owner.bundle.container as Container)
    // The copy is taken only when a container exists; the empty fallback is returned as is.
    return container?.let {
      ListHelpers.toListCopy(
        (owner.bundle.loader as LoaderBinding).annotationLoader.run {
          if (flag) loadFieldAnnotations(
              it,
              proto
            ) else loadDelegateAnnotations(
              it,
              proto
            )
        }
      )
    }
      ?: empty
  }

  override fun invoke(): Any? {
    return computeAnnotations()
  }
}
