package concurrent

/** Work that runs in a coroutine once launched. */
interface Task {
    suspend fun run()
}
