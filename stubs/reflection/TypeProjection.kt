// Stand-in for the bundled Kotlin reflection internals (not served under this name): a type argument with its variance code (0 star, 1 invariant, 2 in, 3 out).
package reflection

class TypeProjection(@JvmField val variance: Int, @JvmField val type: Any?) {
    companion object {
        /** The star projection, `*`. */
        @JvmField val STAR = TypeProjection(0, null)
    }
}
