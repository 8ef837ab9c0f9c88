// Stand-in for the bundled Kotlin reflection internals (not served under this name): a reflected function, known by its container and JVM signature.
package reflect

class FunctionImpl(@JvmField val container: FunctionContainer, @JvmField val signature: String)
