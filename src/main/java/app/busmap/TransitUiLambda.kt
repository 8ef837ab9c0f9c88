/*
 * Routes map and transit events from one presenter through a single listener whose id picks the
 * branch: hiding the cards, handling a real-time feed, filtering POIs, changing the audio
 * language, or reacting to zoom. The feed, POI and language branches hand their work to coroutines
 * started with launchTask, while the zoom branch uses launchCoroutine.
 */
package app.busmap

import com.eltadex.esight.app.core.launchCoroutine
import com.eltadex.esight.app.core.launchTask
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI
import com.eltadex.esight.model.models.zenbus.TransportRealTimeEntity

class TransitUiLambda(
    private val presenter: BusLinesPresenter,
    private val id: Int,
) : ZoomChangeListener {
    override fun invoke(arg: Any?): Any {
        when (id) {
            0 -> {
                presenter.presenter.setCardsVisible(false)
                presenter.presenter.mapState.items = emptyList()
                return Unit
            }
            1 -> {
                val realTimeEntity: TransportRealTimeEntity = arg as TransportRealTimeEntity
                launchTask(presenter) {
                    busPositionsUpdateCoroutine(presenter, realTimeEntity)
                }
                return Unit
            }
            2 -> {
                val pois = arg as List<POI>
                launchTask(presenter) {
                    filterPoisCoroutine(presenter, pois)
                }
                return Unit
            }
            3 -> {
                val language: AudioLanguage = arg as AudioLanguage
                launchTask(presenter) {
                    setAudioLanguageCoroutine(presenter, language)
                }
                return Unit
            }
            else -> {
                // showPois records the current state, so each crossing of level 12 starts at most
                // one show or hide. For example, zooming from 11 to 13 shows the POIs once, and a
                // further move to 14 does nothing. A zoom of exactly 12.0 leaves the state
                // unchanged.
                val zoom: Double = (arg as Number).toDouble()
                // POIs are shown above zoom level 12 and hidden below it
                if (!presenter.showPois && zoom > 12.0) {
                    presenter.showPois = true
                    launchCoroutine(presenter) {
                        showPoisCoroutine(presenter)
                    }
                } else if (presenter.showPois && zoom < 12.0) {
                    presenter.showPois = false
                    launchCoroutine(presenter) {
                        hidePoisCoroutine(presenter)
                    }
                }

                return Unit
            }
        }
    }
}
