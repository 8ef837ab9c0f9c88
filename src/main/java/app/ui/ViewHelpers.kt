@file:JvmName("ViewHelpers")

package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.richtext.ColorSource
import app.richtext.ResColor

/**
 * Runs [callback] on a click. With [limit], a click within [delay] ms of the last one taken is
 * ignored; without it every click runs. A null callback removes the listener.
 */
fun View.y(callback: (() -> Any?)?, limit: Boolean, delay: Long = 500L) {
    if (callback == null) {
        setOnClickListener(null)
        return
    }
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (limit && last != null && now - last < delay) return@setOnClickListener
        lastClick = now
        callback()
    }
}

/** Visible, or gone. */
fun View.F(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Visible, or invisible (keeps its space). */
fun View.G(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Shows the icon resource. */
fun ImageView.v(icon: ResColor) {
    setImageResource(icon.resId)
}

/** The colour's value in this context. */
fun ColorSource.I(context: Context): Int = toColor(context)

/** Tints the image with the colour. */
fun ImageView.w(color: ColorSource) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color.toColor(context)))
}

/** The drawable resource, or null. */
fun Context.k(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
