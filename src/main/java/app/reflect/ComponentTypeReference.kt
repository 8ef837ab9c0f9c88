/*
 * A function object for Class.getComponentType. It returns the element class for array classes and
 * null for every other class.
 */
package app.reflect

import kotlin.jvm.internal.FunctionReferenceImpl

object ComponentTypeReference :
    FunctionReferenceImpl(1, Class::class.java, "getComponentType", "getComponentType()Ljava/lang/Class;", 0),
    (Class<*>) -> Any? {

    override fun invoke(p0: Class<*>): Class<*>? {
        return p0.componentType
    }
}
