package app.richtext

import android.content.Context

/** A colour, whose value may depend on the context (resources, theme). */
abstract class ColorSource {
    abstract fun toColor(context: Context): Int
}
