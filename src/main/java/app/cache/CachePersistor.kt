/*
 * Persists text values in the cache database under a name and an optional key, each with a
 * timestamp. Every method reaches the queries by casting the persistor to DatabasePersistor;
 * storeSerialized and loadSerialized wrap storeData and loadData with JSON encoding on the Default
 * dispatcher.
 */
package app.cache

import app.log.SKLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * When the value under this name and key was stored, or null when there is none or it can't be
 * read.
 */
fun getTimeStamp(persistor: CachePersistor, name: String, key: String?): Long? = try {
	(persistor as DatabasePersistor).store.persistedQueries.selectTimestamp(name, key).b()
} catch (e: Exception) {
	// Failures, such as a persistor that is not a DatabasePersistor, are logged and give null.
	SKLog.e("SKPersistor: Problem getting date of data with name: $name and key: $key", e)
	null
}

@Suppress("UNCHECKED_CAST")
abstract class CachePersistor {
	companion object{
		fun storeData(persistor: CachePersistor, dataName: String, value: String, key: String?, time: Long) {
			try {
				(persistor as DatabasePersistor).store.persistedQueries.insert(time, dataName, key, value)
			} catch(e : Exception) {
				SKLog.e("SKPersistor: Problem putting Data with name: ${dataName} and key: ${key}", e)
			}
		}
	}

	fun loadData(name: String, key: String?): String? {
		return try {
			(this as DatabasePersistor).store.persistedQueries.selectValue({ it.getString(0) }, name, key).b()
		} catch (e : Exception) {
			// Fallback when the value cannot be read through the cursor at once: read it in chunks
			val intervalSize = 333333
			// i steps 0, 333333, 666666 and so on, and is passed as a string along with the chunk
			// length; the loop ends on the first null or empty chunk.
			var i = 0
			var data: String? = null
			val builder = StringBuilder()
			(this as DatabasePersistor).store.persistedQueries.transaction {
				do {
					data = (this@CachePersistor as DatabasePersistor).store.persistedQueries.selectValueSubstring(i.toString(), intervalSize.toString(), name, key).b()
					builder.append(data)
					i += intervalSize
				} while (data != null && data != "")
			}
			builder.toString()
		}
	}

	/**
	 * Gives null when nothing is stored; decoding errors are not caught here.
	 */
	suspend fun <T> loadSerialized(serializer: KSerializer<T>, dataName: String, key: String?): T? = withContext(Dispatchers.Default){
		loadData(dataName, key)?.let { Json.decodeFromString(serializer, it) }
	}

	/**
	 * The time defaults to now, and the unchecked cast lets any serializer encode the untyped
	 * value.
	 */
	suspend fun storeSerialized(serializer: KSerializer<*>, dataName: String, value: Any?, key: String? = null, time: Long = System.currentTimeMillis()) {
		withContext(Dispatchers.Default){
			storeData(this@CachePersistor, dataName, Json.encodeToString(serializer as KSerializer<Any?>, value), key, time)
		}
	}
}
