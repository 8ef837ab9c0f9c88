@file:JvmName("ViewExtensions")

package app.ui.extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import app.richtext.ColorSource
import app.richtext.ResColor
import app.ui.F
import app.ui.I
import app.ui.v
import app.ui.w
import app.ui.y

fun View.setVisible(visible: Boolean) = F(visible)

fun ImageView.loadIcon(icon: ResColor) = v(icon)

fun ImageView.setTint(color: ColorSource) = w(color)

fun View.setBackgroundTint(color: ColorSource) {
    backgroundTintList = ColorStateList.valueOf(color.I(context))
}

/** Runs the callback on a tap; with limit, at most one tap per delay in milliseconds counts. */
fun View.setButtonTapListener(callback: (() -> Any?)?, limit: Boolean, delay: Long = 500L) = y(callback, limit, delay)
