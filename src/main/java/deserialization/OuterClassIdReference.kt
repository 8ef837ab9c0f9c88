package deserialization

import callbacks.Function1Callback
import names.ClassId
import reflection.DeclarationContainer

/**
 * Callable reference to ClassId's outer-class getter. Name, owner and signature describe that
 * getter for reflection.
 */
object OuterClassIdReference : kotlin.jvm.internal.g_2(1), Function1Callback {
  override fun invoke(p1: Any?): Any? {
    val classId = p1 as ClassId
    return classId.outerClassId
  }

  override fun getName(): String {
    return "getOuterClassId"
  }

  override fun getOwner(): DeclarationContainer {
    return kotlin.jvm.internal.z_2.a(ClassId::class.java)
  }

  override fun getSignature(): String {
    return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
  }
}
