// Stand-in for the bundled Kotlin reflection internals (not served under this name): names the compiler gives to special members.
package names

object SpecialNames {
    @JvmField
    val INIT = MemberName("<init>")
}
