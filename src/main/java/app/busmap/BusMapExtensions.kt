package app.busmap

import app.map.SimpleMarker
import app.richtext.SKSpan
import app.richtext.SpanBuilder
import app.ui.BaseItemBinder
import app.ui.binding.SwitchableBinding
import com.eltadex.esight.app.theme.TextStyle

/** A line's state on the stop list: running today, not running today, or not known. */
enum class LineRunState { ACTIVE, NO_STOP, UNKNOWN }

/** lineStatus 1, 2 and 3 stand for the states in order. */
val BusState.status: LineRunState get() = LineRunState.values()[name - 1]

val BusState.text: String get() = value

val BusState.description: String get() = id

val OpenMapData.latitude: Double get() = name

val OpenMapData.longitude: Double get() = value

/** The binding an item's view was made on. */
val BaseItemBinder.b: Any? get() = binding

/** The reused stop circle that marker icons are drawn from. */
val BusStopMapDelegate.poiBusStopView: SwitchableBinding get() = circleBinding

val SwitchableBinding.tvNumber: android.view.View get() = view

/** Gives the last text added the [scale] and the style's colour. */
fun SpanBuilder.scale(scale: Float, style: TextStyle) {
    if (spans.isEmpty()) return
    val last = spans.removeAt(spans.lastIndex)
    spans.add(SKSpan(last.text, last.format.copy(scale = scale, color = style.color)))
}

/**
 * The spans of a list of texts: each span builder ([SpannedTextBuilder], [SerialIndex]) adds its
 * styled text, any other entry is taken as plain text.
 */
@Suppress("UNCHECKED_CAST")
fun spansOf(texts: List<*>): List<SKSpan> {
    val builder = SpanBuilder()
    for (text in texts) {
        if (text is Function1<*, *>) (text as (Any?) -> Any?)(builder) else builder.addText(text.toString())
    }
    return builder.spans
}

/** Draws a [SimpleMarker]'s icon with a renderer made for it. */
fun CustomMarkerRenderer.forMarkers(): (app.map.Marker, Boolean) -> android.graphics.Bitmap? =
    { marker, focused -> this(marker as SimpleMarker, focused) }

/** A screen listing a city's POIs. */
interface PoiListDelegate {
    val city: app.city.CityUiData?
}

/** The city the bus map shows. */
val BusLinesPresenter.city: app.city.CityUiData? get() = cityData

/** Records that a stop was viewed. */
fun app.analytics.AnalyticsTracker.saveStopId(stopId: String) = trackStopView(stopId)
