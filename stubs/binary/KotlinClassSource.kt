// Stand-in for the bundled Kotlin reflection internals (not served under this name): a compiled Kotlin class is the JVM binary class.
package binary

typealias KotlinClassSource = kotlinclass.KotlinJvmBinaryClass
