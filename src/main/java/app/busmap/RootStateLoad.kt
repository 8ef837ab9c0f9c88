package app.busmap

/** Loads the city's lines into the timetable screen. */
class RootStateLoad(private val screen: BusTimetableViewModel, private val continuation: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        screen.loadBusLines()
        return Unit
    }
}
