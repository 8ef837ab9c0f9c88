package com.eltadex.esight.states

import app.cache.CachePersistor
import app.cache.CacheDefaults

// Persists the currently selected city under the "ROOTSTATE" cache key.
internal suspend fun saveRootState() {
    val cache: CachePersistor = CacheDefaults.persistor()

    // The key must match the one fetchRootState reads. A null city saves an entry with no city.
    cache.storeSerialized(
        RootStateInfos.serializer(),
        "ROOTSTATE",
        RootStateInfos(
            RootStateHolder.rootState.city2?.let { CityStateInfos(it.info) }
        )
    )
}
