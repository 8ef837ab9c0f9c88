// Stand-in for the bundled Kotlin reflection internals (not served under this name): a member's name and JVM descriptor, the key its annotations are stored under.
package binary

data class MemberSignature(@JvmField val signature: String) {
    companion object {
        @JvmStatic
        fun fromMethod(name: String, desc: String): MemberSignature = MemberSignature(name + desc)

        @JvmStatic
        fun fromParameter(method: MemberSignature, index: Int): MemberSignature =
            MemberSignature(method.signature + "@" + index)
    }
}
