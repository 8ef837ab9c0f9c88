/*
 * Stateless function object that returns a type message's element count.
 */
package deserialization

import protos.TypeMessage

object ListSizeLambda : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    val type = p1 as TypeMessage
    return type.elements.size
  }
}
