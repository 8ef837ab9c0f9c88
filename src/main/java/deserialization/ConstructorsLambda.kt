/*
 * Loads parameter annotations on demand. Invoking it passes all stored fields to the annotation
 * loader and returns a copy of the result. It does no container lookup and has no empty fallback.
 */
package deserialization

import listutil.ListHelpers
import messages.ProtoMessage
import protos.ParameterMessage

class ConstructorsLambda(
  @JvmField val owner: MemberContext,
  @JvmField val proto: ContainerKey,
  @JvmField val nameResolver: ProtoMessage,
  @JvmField val typeTable: DeserializeCache,
  @JvmField val flags: Int,
  @JvmField val annotationsSource: ParameterMessage
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
  override fun invoke(): Any? {
      return ListHelpers.toListCopy(
        (owner.bundle.loader as LoaderBinding).annotationLoader.loadParameterAnnotations(
          proto,
          nameResolver,
          typeTable,
          flags,
          annotationsSource
        )
      )
  }
}
