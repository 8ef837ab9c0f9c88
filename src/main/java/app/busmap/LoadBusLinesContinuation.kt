/*
 * Loads the lines through refreshIfStale and lists them with the first one marked selected. That
 * first line is then queued in pending, passed to infoViewModel, and selected; with no lines,
 * nothing is queued or selected.
 */
package app.busmap

internal suspend fun BusTimetableViewModel.loadBusLines() {
    items = scope.cityState.lineRepository.source.refreshIfStale()
    lines.setItems(items.mapIndexed { index, line ->
        BusLineItem(
            line.longName,
            line.lineRef,
            index == 0,
            LineSelectHandler(0, this, line)
        )
    })
    items.firstOrNull()?.let {
        pending.add(it.lineRef)
    }
    infoViewModel.update(pending, items)
    items.firstOrNull()?.let {
        linesViewModel.select(it.lineRef, items)
    }
}
