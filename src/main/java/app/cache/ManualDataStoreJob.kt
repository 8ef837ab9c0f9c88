/*
 * Stores a value with cache.key as the name and cache.ownerName as the key, logging any failure.
 */
package app.cache

import app.log.SKLog

suspend fun manualDataStoreJob(cache : ManualDataCache, value : Any?) {
	try {
		cache.store.storeSerialized(cache.serializer, cache.key, value, cache.ownerName)
	}catch (e : Exception){
		SKLog.e("SKManualDataWithCache Problème à la mise en cache de la donnée ${cache.key} ${cache.ownerName}", e)
	}
}
