package app.richtext

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource, by its id. */
data class ColorRef(val resId: Int) : ColorSource() {
    override fun toColor(context: Context) = ContextCompat.getColor(context, resId)
}
