@file:JvmName("ViewHelpers")

package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.richtext.ColorSource
import app.richtext.ResColor
import app.richtext.SKSpan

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

/**
 * The spans as one styled text. An element that is not a span (a plain string) is added
 * unstyled; a span builder adds the spans it builds.
 */
fun Context.H(spans: List<*>): CharSequence {
    val builder = SpannableStringBuilder()
    for (span in spans) {
        if (span is Function1<*, *>) {
            // A span builder (a lambda given a SpanBuilder) adds its spans in its place.
            @Suppress("UNCHECKED_CAST")
            builder.append(H(app.text.skSpannedString(span as (app.richtext.SpanBuilder) -> Any?)))
            continue
        }
        if (span !is SKSpan) {
            builder.append(span as CharSequence)
            continue
        }
        val start = builder.length
        builder.append(span.text)
        val end = builder.length
        val format = span.format
        val color = format.color
        if (color != null) {
            builder.setSpan(ForegroundColorSpan(color.toColor(this)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (format.underline) {
            builder.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (format.scale != 1f) {
            builder.setSpan(RelativeSizeSpan(format.scale), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val onTap = format.onTap
        if (onTap != null) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onTap()
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

/** Shows the spans as the text; taps on tappable spans reach them. */
fun TextView.A(spans: List<*>) {
    if (spans.any { it is SKSpan && it.format.onTap != null }) {
        movementMethod = LinkMovementMethod.getInstance()
    }
    text = context.H(spans)
}
