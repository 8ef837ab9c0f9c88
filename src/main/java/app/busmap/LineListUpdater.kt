/*
 * Refreshes the presenter's map through updateMap, then replaces its lines and dispatches a
 * command to centre on the positions of all markers in the map state.
 */
package app.busmap

import app.map.CenterOnPositionsData
import app.map.Marker
import app.map.Polyline

class LineListUpdater(private val presenter: BusLinesPresenter, private val lines: List<Polyline>, private val continuation: Any?) : SuspendTask {
    override suspend operator fun invoke() {
        BusLinesPresenter.updateMap(presenter)
        presenter.map.state.lines = lines
        val m: List<Marker> = presenter.map.state.markers
        presenter.map.state.commands.dispatch(CenterOnPositionsData(m.map { it.position }))
    }
}
