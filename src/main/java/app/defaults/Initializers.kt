package app.defaults

/** Initial values made on first use. */
object Initializers {
    /** A buffer for one distance result of android.location.Location.distanceBetween. */
    @JvmField
    val DISTANCE: () -> FloatArray = { FloatArray(1) }
}
