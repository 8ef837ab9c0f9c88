/*
 * Returns a CacheHandle over a backend: get prefers the lazily loaded backend and, when that is
 * null, falls back to the shared CompatBackend, which is created at most once under its lock.
 */
package app.bridge

import android.content.Context
import backends.Backend
import compat.CompatAdapter
import compat.CompatBackend
import compat.CompatHelper
import config.Defaults
import app.util.Version

object ServiceLocator {
    private val trackerName = Tracker::class.simpleName
    /**
     * Loaded once on first use, and a null result stays cached, so every later get takes the
     * compatibility path.
     */
    private val lazyCache: Lazy<Backend?> = lazy(BackendLoader.INSTANCE)
    val mainDispatcher = Defaults.EMPTY

    fun get(context: Context): CacheHandle {
        var backend = lazyCache.value
        if (backend == null) {
            if (CompatBackend.instance == null) {
                val lock = CompatBackend.lock
                lock.lock()
                try {
                    // Checked again under the lock so that callers racing past the unlocked check
                    // still create only one instance.
                    if (CompatBackend.instance == null) {
                        // The compatibility adapter is only used when the reported version is supported and valid.
                        val adapter: CompatAdapter? = try {
                            val version = CompatHelper.currentVersion()
                            val supported = version != null && version.bigInteger >= Version.MINIMUM.bigInteger
                            if (supported) CompatAdapter(context).takeIf { it.isValid() } else null
                        } catch (e: Throwable) {
                            null
                        }
                        CompatBackend.instance = CompatBackend(adapter)
                    }
                } finally {
                    lock.unlock()
                }
            }
            backend = CompatBackend.instance!!
        }
        return CacheHandle(backend)
    }
}
