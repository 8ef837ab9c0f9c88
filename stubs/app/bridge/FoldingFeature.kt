/*
 * Stand-in for AndroidX Window's FoldingFeature (the window library is bundled in the tree under
 * other names, and this interface is not among its files): a fold or hinge of the display, of a
 * type and in a state, each named by its description.
 */
package app.bridge

interface FoldingFeature {

    class Type private constructor(private val description: String) {
        override fun toString(): String = description

        companion object {
            @JvmField val FOLD = Type("FOLD")
            @JvmField val HINGE = Type("HINGE")
        }
    }

    class State private constructor(private val description: String) {
        override fun toString(): String = description

        companion object {
            @JvmField val FLAT = State("FLAT")
            @JvmField val HALF_OPENED = State("HALF_OPENED")
        }
    }
}
