package app.richtext

import android.content.Context
import android.graphics.Color

/** A colour written in hex, as the transit API gives it: without "#". */
data class ColorHex(val hex: String) : ColorSource() {
    override fun toColor(context: Context) = Color.parseColor(if (hex.startsWith("#")) hex else "#$hex")
}
