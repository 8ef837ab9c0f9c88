/*
 * Loads one member's annotations on demand. It resolves the owner's container and asks the loader
 * binding's annotation loader for them. If no container is found, it returns the shared empty
 * list.
 */
package deserialization

import descriptors.Container
import listutil.EmptyGeometry
import listutil.ListHelpers
import messages.ProtoMessage

class AnnotationsLambda(
  @JvmField val owner: MemberContext,
  @JvmField val nameResolver: ProtoMessage,
  @JvmField val context: DeserializeCache,
  @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
  fun computeAnnotations(): List<*> {
    val empty = EmptyGeometry.EMPTY
    // Kind 0 loads the regular annotations and copies them through toListCopy. Any other kind
    // loads the extra annotations and returns the loader's list without copying.
    when (kind){
      0 -> {
        return owner.containerFor(owner.bundle.container as Container)?.let{
        ListHelpers.toListCopy(
          (owner.bundle.loader as LoaderBinding).annotationLoader.loadAnnotations(
            it,
            nameResolver,
            context
          )
        )
      } ?: empty
      }
      else -> {
        return owner.containerFor(owner.bundle.container as Container)?.let{
          (owner.bundle.loader as LoaderBinding).annotationLoader.loadExtraAnnotations(
            it,
            nameResolver,
            context
          )
        } ?: empty
      }
    }
  }

  override fun invoke(): Any? {
    return computeAnnotations()
  }
}
