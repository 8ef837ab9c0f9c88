// Stand-in for the bundled Kotlin reflection internals (not served under this name): the variance codes of a type projection, 0 being the star.
package util

object Ordinals {
    /** The variance ordinal for a code: 1 invariant (0), 2 in (1), 3 out (2); -1 for any other code. */
    @JvmStatic
    fun ordinalOf(code: Int): Int = if (code in 1..3) code - 1 else -1
}
