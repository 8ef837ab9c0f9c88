/*
 * Function reference object for reading a class id's outer class id. invoke casts its argument to
 * ClassId. The name, owner and signature overrides describe the referenced getter for reflection.
 */
package deserialization

import names.ClassId
import kotlin.reflect.KDeclarationContainer

object OuterClassIdReference : kotlin.jvm.internal.FunctionReference(1), (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    val classId = p1 as ClassId
    return classId.outerClassId
  }

  override val name: String get() {
    return "getOuterClassId"
  }

  override fun getOwner(): KDeclarationContainer {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassId::class.java)
  }

  override fun getSignature(): String {
    return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
  }
}
