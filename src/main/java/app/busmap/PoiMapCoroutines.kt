package app.busmap

import kotlinx.coroutines.CoroutineScope

/** Redraws the map with the lines' POIs, once the zoom shows them. */
suspend fun CoroutineScope.showPoisCoroutine(presenter: BusLinesPresenter) {
    presenter.updateMap()
}

/** Redraws the map without the lines' POIs, once the zoom hides them. */
suspend fun CoroutineScope.hidePoisCoroutine(presenter: BusLinesPresenter) {
    presenter.updateMap()
}
