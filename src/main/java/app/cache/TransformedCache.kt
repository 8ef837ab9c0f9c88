/*
 * Wraps another cache and applies a suspend transform to every value read through it, keeping the
 * timestamps of the inner entries. The last transformed entry is remembered together with the
 * inner entry it came from, and currentValue hands it out only while the inner cache still holds
 * an equal entry.
 */
package app.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TransformedCache(
    private val inner: Cache,
    private val transform: suspend (Any?) -> Any?
) : Cache {

    private var transformed: CacheEntry? = null
    private var source: CacheEntry? = null
    private val maxAge = inner.getMaxAge()
    /**
     * Each emission also updates transformed and source, so collecting the flow keeps currentValue
     * in step with the inner cache.
     */
    private val flowWrapper: Flow<CacheEntry?> = inner.asFlow().map { entry -> entry?.let { transformValue(it) } }
    private suspend fun transformValue(entry: CacheEntry): CacheEntry {
        val value = transform(entry.value)
        return CacheEntry(value, entry.timestamp).also {
            transformed = it
            source = entry
        }
    }

    override suspend fun store(timestamp: Long?): Any? {
        val result = inner.store(timestamp)
        // Falls back to the wall clock when the inner cache holds no entry after storing.
        val ts = inner.currentValue()?.timestamp ?: System.currentTimeMillis()
        val transform = transform(result)
        transformed = CacheEntry(transform, ts)
        source = CacheEntry(result, ts)
        return transform
    }

    override suspend fun loadOrDefault(): Any? {
        val value = inner.loadOrDefault()
        val transform = transform(value)
        // Built with the inner timestamp, like the source entry below.
        val ts = inner.currentValue()?.timestamp ?: System.currentTimeMillis()
        transformed = CacheEntry(transform, ts)
        source = CacheEntry(value, ts)
        return transform
    }

    override suspend fun load(): Any? {
        // A null inner value is returned as null without calling transform, and nothing is
        // remembered for currentValue.
        val raw = inner.load() ?: return null
        return transform(raw)
    }

    override fun asFlow(): Flow<CacheEntry?> = flowWrapper

    // The transformed entry is only valid while the inner cache still holds its source entry
    override fun currentValue(): CacheEntry? {
        val currentSource = source
        val innerValue = inner.currentValue()
        return if (currentSource == innerValue) {
            transformed
        } else {
            null
        }
    }

    override fun getMaxAge(): Long = maxAge
}
