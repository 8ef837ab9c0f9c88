/*
 * Suspending call that only runs BusLinesPresenter.updateMap on the held presenter.
 */
package app.busmap

class EmptySuspendAction(private val screen: BusLinesPresenter) {
    suspend operator fun invoke() {
        BusLinesPresenter.updateMap(screen)
    }
}
