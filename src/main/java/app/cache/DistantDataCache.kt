/*
 * Caches a produced value in memory and in a CachePersistor, so that after a restart the last
 * stored copy can be read without producing the value again. Reads fill the in-memory entry from
 * storage through refresh only when it is empty, and fetch produces a new value and saves it in
 * the background.
 */
package app.cache

import app.log.SKLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

abstract class DistantDataCache(val dataName : String, val serializer: KSerializer<*>, val tag : String, val cache: CachePersistor, ttl : Long?, val producer : suspend () -> Any?) : TimedCache(ttl, producer) {
	open val key = tag

	override suspend fun load(): Any? {
		if(valueFlow.value == null) refresh()
		return valueFlow.value?.value
	}

	override suspend fun loadAt(time: Long?): Any? {
		if(valueFlow.value == null) refresh()
		return valueAt(time)
	}

	override suspend fun fetch(): CacheEntry {
		val value = producer()
		val time = System.currentTimeMillis()
		val entry = CacheEntry(value, time)
		// Store in the background so the caller gets the value right away
		CoroutineScope(Dispatchers.Default).launch {
			try {
				cache.storeSerialized(serializer, dataName, entry.value, key, entry.timestamp)
			} catch (e: Exception) {
				SKLog.e(
					"SKDistantDataWithCache Problème à la mise en cache de la donnée ${dataName} ${tag}",
					e
				)
			}
		}
		return entry
	}

	private val lock2 = Mutex()
	/**
	 * The mutex and the re-check make concurrent first reads do only one storage read; with no
	 * stored timestamp, the entry stays empty.
	 */
	suspend fun refresh(){
		lock2.withLock{
			if(valueFlow.value != null) return

			val time = withContext(Dispatchers.Default){
				(cache as DatabasePersistor).store.persistedQueries.selectTimestamp(dataName, key).b()
			} ?: return

			try {
				valueFlow.value = (cache.loadSerialized(serializer, dataName, key))?.let { CacheEntry(it, time) }
			} catch (e : Exception){

				SKLog.e("SKDistantDataWithCache Problème à la récupération du cache de la donnée $dataName $tag" , e)
			}
		}
	}
}
