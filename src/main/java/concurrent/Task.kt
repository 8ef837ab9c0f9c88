package concurrent

/** Work that runs in a coroutine once launched. */
fun interface Task {
    suspend fun run()
}
