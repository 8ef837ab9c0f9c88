/*
 * Keeps a persisted launch counter under the "nblaunch" key, scoped by this owner's name, and
 * answers checks against it. Each check reads storage afresh, so its result depends on how many
 * times logLaunch has run. shouldShowBatch also keeps a one-time "showWithBatch" flag for counts
 * above 2.
 */
package app.data

import app.cache.CacheDefaults
import app.cache.Owner
import app.cache.CachePersistor
import app.citystate.RootState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer

class NbLaunchGate(
    rootState: RootState
) : Owner(null) {
    // Looked up again on every use.
    private val storage: CachePersistor
        get() = CacheDefaults.persistor()

    suspend fun logLaunch() {
        // A missing count reads as 0, so the first call stores 1.
        val currentCount = storage.loadSerialized(Int.serializer(), "nblaunch", name) ?: 0
        withContext(Dispatchers.Default) {
            storage.storeSerialized(
                Int.serializer(),
                "nblaunch",
                currentCount + 1,
                name,
                System.currentTimeMillis()
            )
        }
    }

    suspend fun isFirstLaunch(): Boolean =
        (storage.loadSerialized(Int.serializer(), "nblaunch", name) ?: 0) == 1

    suspend fun shouldShowBatch(): Boolean {
        val count = storage.loadSerialized(Int.serializer(), "nblaunch", name) ?: 0
        // Count 2 returns true on every call without touching the flag, and lower counts,
        // including a missing one, return false.
        if (count == 2) {
            return true
        }
        if (count <= 2) return false

        val alreadyShown = storage.loadSerialized(Boolean.serializer(), "showWithBatch", name) ?: false
        // Above 2, the first call stores the flag and returns true, and later calls return false.
        if (!alreadyShown) {
            withContext(Dispatchers.Default) {
                storage.storeSerialized(Boolean.serializer(), "showWithBatch", true, name, System.currentTimeMillis())
            }
            return true
        }
        return false
    }

    /**
     * True only when exactly three launches have been logged.
     */
    suspend fun isThirdLaunch(): Boolean =
        (storage.loadSerialized(Int.serializer(), "nblaunch", name) ?: 0) == 3

}
