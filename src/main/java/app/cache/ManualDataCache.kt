/*
 * Holds one value that callers set by hand and keeps it on disk through a CachePersistor, exposing
 * it as a StateFlow of CacheEntry. The first read by load, loadOrDefault or store fills the flow
 * from the persistor under a mutex, and falls back to the default value when nothing is stored or
 * loading fails. publish replaces the value at once and writes it in the background.
 */
package app.cache

import app.log.SKLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

class ManualDataCache(
    owner: Owner,
    internal val key: String,
    internal val serializer: KSerializer<*>,
    internal val store: CachePersistor = CacheDefaults.defaultPersistor(),
    private val defaultValue: Any?,
) : Cache {

    internal val ownerName = owner.name
    private val valueFlow = MutableStateFlow<CacheEntry?>(null)
    /**
     * Reported by getMaxAge, so the value never expires on its own.
     */
    private val maxAgeMillis = Long.MAX_VALUE
    private val lock = Mutex()
    private val storeLock = Mutex()

    override suspend fun load(): Any? = readValue()

    override fun asFlow(): Flow<CacheEntry?> = valueFlow

    override fun currentValue(): CacheEntry? = valueFlow.value

    override fun getMaxAge(): Long = maxAgeMillis

    override suspend fun store(timestamp: Long?): Any? = putValue(timestamp)

    override suspend fun loadOrDefault(): Any? = getOrDefault()

    fun publish(value: Any?) {
        valueFlow.value = CacheEntry(value)
        // The background job reads the flow when it runs, so after quick successive publishes it
        // may store a newer value than the one passed here; storeLock keeps the writes one at a
        // time.
        CoroutineScope(Dispatchers.Default).launch {
            storeLock.withLock {
                manualDataStoreJob(this@ManualDataCache, valueFlow.value?.value)
            }
        }
    }

    private suspend fun readValue(): Any? {
        if (valueFlow.value == null) fetchCached()
        return currentValue()?.value
    }

    private suspend fun getOrDefault(): Any? {
        if (valueFlow.value == null) fetchCached()
        return currentValue()?.value ?: defaultValue
    }

    private suspend fun putValue(timestamp: Long?): Any? {
        if (valueFlow.value == null) fetchCached()
        return super.store(timestamp)
    }

    private suspend fun fetchCached() {
        lock.withLock {
            // Checked again inside the lock so that concurrent first reads load from the persistor
            // only once.
            if (valueFlow.value == null) {
                val timestamp = withContext(Dispatchers.Default) {
                    getTimeStamp(store, key, ownerName)
                }

                // A missing timestamp means nothing was stored, so the value itself is not read.
                val value = timestamp?.let {
                    try {
                        store.loadSerialized(serializer, key, ownerName)?.let { v ->
                            CacheEntry(v, it)
                        }
                    } catch (e: Exception) {
                        SKLog.e("SKManualDataWithCache Problème à la récupération du cache de la donnée $key $ownerName", e)
                        null
                    }
                }

                // Nothing cached: fall back to the default value with a zero timestamp
                valueFlow.value = value ?: CacheEntry(defaultValue, 0L)
            }
        }
    }
}
