package com.eltadex.esight.states

import cache.CacheBox
import app.cache.CacheDefaults
import cache.storeSerialized

// Persists the currently selected city under the "ROOTSTATE" cache key.
internal suspend fun saveRootState() {
    val cache: CacheBox = CacheDefaults.persistor()

    // The key must match the one fetchRootState reads. A null city saves an entry with no city.
    cache.storeSerialized(
        RootStateInfos.serializer(),
        "ROOTSTATE",
        RootStateInfos(
            RootStateHolder.rootState.city?.let { CityStateInfos(it.info) }
        )
    )
}
