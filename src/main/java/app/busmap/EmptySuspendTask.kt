/*
 * When invoked, suspends through BusLinesPresenter.updateMap for the presenter it holds.
 */
package app.busmap

class EmptySuspendTask(private val screen: BusLinesPresenter) {
    suspend operator fun invoke() {
        BusLinesPresenter.updateMap(screen)
    }
}
