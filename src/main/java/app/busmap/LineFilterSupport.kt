package app.busmap

import app.cache.Cache
import app.citystate.CityState
import app.data.BusLineRepository
import com.eltadex.esight.model.models.buslines.BusLineEntity

/** 1 lets several lines be selected at once; any other mode keeps one. */
val BusTimetableViewModel.selectionMode: Int get() = mode

val BusTimetableViewModel.selectedLineRefs: MutableList<String> get() = pending

/** The lines, which the stops are looked up in. */
val BusTimetableViewModel.stopRefs: List<BusLineEntity> get() = items

/** Told the selected lines when several may be selected: the map shows them. */
val BusTimetableViewModel.multiSelectListener: LinesSelectionListener get() = LinesSelectionListener(this)

/** Told the selected line when one is selected: the line's stops show it. */
val BusTimetableViewModel.singleSelectListener: LinesSelectionListener get() = LinesSelectionListener(this)

/** The line pills' list. */
val BusTimetableViewModel.adapter: LinePills get() = LinePills(this)

class LinesSelectionListener(private val screen: BusTimetableViewModel) {
    fun onLinesSelected(lineRefs: List<String>, lines: List<BusLineEntity>) = screen.infoViewModel.update(lineRefs, lines)

    fun onLineSelected(lineRef: String, lines: List<BusLineEntity>) {
        screen.infoViewModel.update(listOf(lineRef), lines)
        screen.linesViewModel.select(lineRef, lines)
    }
}

class LinePills(private val screen: BusTimetableViewModel) {
    /** The pill of each line, in the list's order. */
    val items: List<Any?> get() = screen.lines.items.value.map { it.item }
}

val CityState.lineRepository: BusLineRepository get() = lineState

val BusLineRepository.source: Cache get() = busLinesCache

/** The lines, fetched again when the held ones are stale. */
@Suppress("UNCHECKED_CAST")
suspend fun Cache.refreshIfStale(): List<BusLineEntity> = (loadOrDefault() as List<BusLineEntity>?).orEmpty()
