package app.cache

import kotlinx.coroutines.flow.Flow

/** A value held in memory, backed by a store or a fetch, with the time it was obtained. */
interface Cache {
    /** The held value, read from the store first when nothing is held yet. */
    suspend fun load(): Any?

    /** The value by the cache's own rules: refreshed when stale, or the default when there is none. */
    suspend fun loadOrDefault(): Any?

    fun asFlow(): Flow<CacheEntry?>

    fun currentValue(): CacheEntry?

    fun getMaxAge(): Long

    /** The value, obtained anew when the held one is older than [timestamp]. */
    suspend fun store(timestamp: Long?): Any? = loadAt(timestamp)

    suspend fun loadAt(time: Long?): Any? = valueAt(time)

    suspend fun valueAt(time: Long?): Any? {
        val current = currentValue()
        return if (current != null && (time == null || current.timestamp >= time)) current.value else loadOrDefault()
    }
}

data class CacheEntry @JvmOverloads constructor(val value: Any?, val timestamp: Long = System.currentTimeMillis())

/** What a cache belongs to; its name keys the cache's stored values. */
open class Owner(val name: String?)
