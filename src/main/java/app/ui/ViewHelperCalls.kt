package app.ui

import android.widget.TextView

/** The view helpers in the static call form some callers use. */
object ViewHelperCalls {
    fun A(view: TextView, spans: List<*>) = view.A(spans)
}
