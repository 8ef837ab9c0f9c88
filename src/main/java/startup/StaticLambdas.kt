package startup

import app.busmap.SpannedTextBuilder

/** Shared span builders. */
object StaticLambdas {
    /** Shown in place of a stop's times when it has none. */
    @JvmField
    val placeholderItem = SpannedTextBuilder("–", 3)
}
