package com.eltadex.esight.states

import app.cache.CachePersistor
import app.cache.CacheDefaults
import app.citystate.RootState

internal object RootStateHolder {
    /**
     * Must be assigned before saveRootState reads it; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("currentRootState")
    @set:JvmName("updateRootState")
    lateinit var rootState: RootState

    /** The root state: the app's state, from which every other state hangs. */
    @JvmStatic
    fun getRootState(): RootState = rootState

    // Loads the saved root state, falling back to an empty one when nothing is cached.
    internal suspend fun fetchRootState(): RootState {
        val cache: CachePersistor = CacheDefaults.persistor()

        return RootState(
            cache.loadSerialized(
                RootStateInfos.serializer(),
                "ROOTSTATE",
                null
            ) ?: RootStateInfos()
        )
    }
}
