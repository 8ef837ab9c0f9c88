package dradezo

import app.city.StringResources
import app.richtext.ColorSource
import app.richtext.FontRes
import app.richtext.SpanBuilder
import appres.AppStyles

/** The strings and styles the audio guide's texts are built with. */
object GuideResources {
    val strings: StringResources
        get() = app.startup2.ServiceLocator.mediaService

    val styles = AppStyles
}

fun StringResources.get(id: Int): String = getString(id)

/** Makes the last span added tappable and draws it in [color]; a tap runs [onTap]. */
fun SpanBuilder.clickable(color: ColorSource?, onTap: () -> Any?) {
    val last = spans.lastOrNull() ?: return
    spans[spans.size - 1] = last.copy(format = last.format.copy(color = color ?: last.format.color, onTap = onTap))
}

fun SpanBuilder.clickable(onTap: () -> Any?, color: ColorSource?) = clickable(color, onTap)

/** Adds what [block] adds, in [font]; spans carry no font of their own, so the text keeps the view's. */
fun SpanBuilder.font(font: FontRes, block: (SpanBuilder) -> Any?) {
    block(this)
}

/** The analytics that the audio guide reports to. */
object GuideServices {
    val analytics: app.analytics.AnalyticsTracker
        get() = app.city.ServiceLocator.getPreferences()

    val batch: app.analytics.BatchEventTracker
        get() = app.richtext.resolveInstance(context.AppContexts.INSTANCE, app.analytics.BatchEventTracker::class.java) as app.analytics.BatchEventTracker
}

/** The guide that plays, as analytics name it. */
object GuideState {
    var instance: Any?
        get() = GuideStates.get()
        set(value) {
            GuideStates.set(value)
        }
}
