package deserialization

import callbacks.Function1Callback
import protos.TypeMessage

object ListSizeLambda : kotlin.jvm.internal.k_2(1), Function1Callback {
  /**
   * Returns the element count of a TypeMessage; any other argument fails the cast.
   */
  override fun invoke(p1: Any?): Any? {
    val type = p1 as TypeMessage
    return type.elements.size
  }
}
