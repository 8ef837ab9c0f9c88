// Stand-in for the bundled Kotlin reflection internals (not served under this name): keys of members in the JVM signature maps.
package naming

import impl.CallableImpl

object Mappings {
    /** "java/util/Collection.size()I" for size in java.util.Collection. */
    @JvmStatic
    fun keyOf(callable: CallableImpl): String = callable.owner.asString().replace('.', '/') + "." + callable.jvmSignature
}
