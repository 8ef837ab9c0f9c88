package app.data

import app.cache.CacheDefaults
import app.cache.Owner
import app.cache.Storage
import app.citystate.RootState
import ba.g_2
import ba.m0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NbLaunchGate(
    rootState: RootState
) : Owner(null) {
    // Looked up again on every use.
    private val storage: Storage
        get() = CacheDefaults.persistor()

    suspend fun logLaunch() {
        // A missing count reads as 0, so the first launch stores 1.
        val currentCount = storage.loadSerialized(m0_2, "nblaunch", key) ?: 0
        withContext(Dispatchers.Default) {
            storage.putSerialized(
                m0_2,
                "nblaunch",
                currentCount + 1,
                key,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * True only when exactly one launch has been logged.
     */
    suspend fun isFirstLaunch(): Boolean =
        (storage.loadSerialized(m0_2, "nblaunch", key) ?: 0) == 1

    /**
     * True at count 2, and once more on the first call after count passes 2; false otherwise.
     */
    suspend fun shouldShowBatch(): Boolean {
        val count = storage.loadSerialized(m0_2, "nblaunch", key) ?: 0
        if (count == 2) {
            return true
        }
        if (count <= 2) return false

        // The flag is stored before returning true, so later calls with count above 2 return
        // false.
        val alreadyShown = storage.loadSerialized(g_2, "showWithBatch", key) ?: false
        if (!alreadyShown) {
            withContext(Dispatchers.Default) {
                storage.putSerialized(g_2, "showWithBatch", true, key, System.currentTimeMillis())
            }
            return true
        }
        return false
    }

    suspend fun isThirdLaunch(): Boolean =
        (storage.loadSerialized(m0_2, "nblaunch", key) ?: 0) == 3

}
