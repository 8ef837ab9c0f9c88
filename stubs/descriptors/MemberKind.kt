// Stand-in for the bundled Kotlin reflection internals (not served under this name): how a callable member came to be in its class.
package descriptors

enum class MemberKind {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED
}
