// Stand-in for the bundled Kotlin reflection internals (not served under this name): signatures of fields, the key their annotations are stored under.
package members

import binary.MemberSignature

object MemberSignatures {
    @JvmStatic
    fun forField(name: String, desc: String): MemberSignature = MemberSignature(name + "#" + desc)
}
