package app.navigation

import android.location.Location
import app.busmap.StartupAction
import app.dispatch.SwitchLambda
import app.ui.BaseItem
import app.ui.ViewModelBase
import app.ui.ViewState
import dradezo.SafeSupplier
import dradezo.WrongLanguageItem
import guide.ItemStateImpl
import guide.ListItem
import route.HeaderStateImpl
import route.RouteHeader

/** A row of a list: shows one item proxy. */
class SheetRow(private val proxy: BaseItem) : ViewModelBase() {
    override fun getItem(): ViewState = proxy
}

/**
 * Fills the route preview's sheet from the published rows: the tour's header item first, then one
 * row per POI, its top bar hidden on the first and its bottom bar on the last. The header is made
 * once and follows the rows' language and audio warning.
 */
class RoutePreviewSheet(private val owner: RoutePreviewViewModel) : (Any?) -> Unit {
    private val wrongLanguage = WrongLanguageItem(SafeSupplier(0, StartupAction.OPEN_AUDIO_LANGUAGE))

    private val top: TopWalkingTourItemVC = owner.route.let { route ->
        TopWalkingTourItemVC(
            wrongLanguage,
            minutesText(route.duration),
            route.listCategory.joinToString(" • ") { it.name },
            route.name,
            distanceText(route.length ?: 0L),
            TextAndOnLineCount(arrayListOf<Any>(route.description ?: ""), null),
        )
    }

    private val header = SheetRow(top)

    init {
        // The distance to the start (the first POI) is asked of the last known location once the
        // sheet's top is shown.
        val start = owner.route.listPOI.firstOrNull()?.gps?.firstOrNull()
        if (start != null) top.loading.post(GetLastLocationData(SwitchLambda(9, top, start.latitude to start.longitude)))
    }

    override fun invoke(value: Any?) {
        val rows = (value as List<*>).mapNotNull { row ->
            when (row) {
                is RouteHeader -> {
                    top.currentAudioLanguage = (row.state as HeaderStateImpl).languageCode
                    wrongLanguage.visible = ((row.row as ListItem).state as ItemStateImpl).warningVisible
                    header
                }
                is ListItem -> SheetRow(PoiWalkingTourItem((row.state as ItemStateImpl).title, row.type != 3, row.type != 1))
                else -> null
            }
        }
        owner.sheet.setItems(rows)
    }

    /** Hours and minutes from an hour, else minutes. */
    private fun minutesText(minutes: Int): String = if (minutes >= 60) "${minutes / 60}h${minutes % 60}" else "$minutes min"
}

/** Whole kilometres from 1000 m, truncated, else metres: 2450 gives "2km", 850 gives "850m". */
fun distanceText(metres: Long): String = if (metres >= 1000) "${metres / 1000}km" else "${metres}m"

/**
 * Told the last known location (or the failure to get one), the preview's top item shows how far
 * the tour's start is; without a location it shows nothing.
 */
class StartDistance(private val top: TopWalkingTourItemVC, private val start: Pair<Double, Double>) : (Any?) -> Any? {
    override fun invoke(location: Any?): Any? {
        if (location is Location) {
            val result = FloatArray(1)
            Location.distanceBetween(location.latitude, location.longitude, start.first, start.second, result)
            val metres = result[0].toLong()
            top.distanceToTour = distanceText(metres)
        }
        top.showDistanceToTour = location is Location
        return Unit
    }
}
