/*
 * Replaces the presenter's stop POIs with those whose categories do not include CA15, then redraws
 * the map.
 */
package app.busmap

import com.eltadex.esight.model.models.routes.POI
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.filterPoisCoroutine(
    presenter: BusLinesPresenter,
    pois: List<POI>
) {
    presenter.stopPois.clear()

    val filtered = pois.filter { poi ->
        !poi.listCategory.contains("CA15")
    }

    presenter.stopPois.addAll(filtered)

    presenter.updateMap()
}
