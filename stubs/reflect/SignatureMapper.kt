// Stand-in for the bundled Kotlin reflection internals (not served under this name): the JVM signature of a function, such as "get(I)Ljava/lang/Object;".
package reflect

import base.ResolutionError
import descriptors.FunctionDescriptor
import descriptors.FunctionDescriptorBase

object SignatureMapper {

    class Signature(private val value: String) {
        fun asString(): String = value
        override fun toString(): String = value
    }

    @JvmStatic
    fun mapSignature(function: FunctionDescriptor): Signature {
        if (function is FunctionDescriptorBase) return Signature(function.computeJvmDescriptor(true, true))
        throw ResolutionError("Unknown origin of $function (${function.javaClass})", 0)
    }
}
