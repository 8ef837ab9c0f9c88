/*
 * Keeps one fetched value in a StateFlow and refetches it through the subclass's fetch when no
 * value is held or its timestamp has been reached; a mutex makes concurrent refreshes run one at a
 * time.
 */
package app.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.minutes

abstract class TimedCache(
    ttl: Long?,
    fetchFunction: suspend () -> Any?
) : Cache {

    protected val valueFlow = MutableStateFlow<CacheEntry?>(null)
    private val lock = Mutex()
    /**
     * Defaults to five minutes, that is 300000 ms, when ttl is null.
     */
    private val ttlMillis: Long = ttl ?: 5.minutes.inWholeMilliseconds

    abstract suspend fun fetch(): CacheEntry

    final override suspend fun loadOrDefault(): Any? {
        return refreshIfStale()
    }

    final override fun asFlow(): Flow<CacheEntry?> = valueFlow

    final override fun currentValue(): CacheEntry? = valueFlow.value

    final override fun getMaxAge(): Long = ttlMillis

    suspend fun refreshIfStale(): Any? {
        val now = System.currentTimeMillis()
        lock.withLock {
            val current = currentValue()
            // An entry whose timestamp equals now also counts as due.
            if (current == null || current.timestamp <= now) {
                val refreshed = fetch()
                valueFlow.value = refreshed
                return refreshed.value
            }
            return current.value
        }
    }
}
