package app.theme

/** The maps' marker-tap callbacks. */
object MapPresets {
    /** The bus map's markers each handle their own tap. */
    @JvmField
    val busLines: ((Any?) -> Any?)? = null
}
