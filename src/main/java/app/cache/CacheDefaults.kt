package app.cache

import codec.Codec
import context.AppContexts
import kotlinx.serialization.json.Json

/** The application's persistors and the codec of the values they keep. */
object CacheDefaults {
    /** Values that must outlive the cache directory, such as the root state. */
    private val global: CachePersistor by lazy { DatabasePersistor(AppContexts.INSTANCE.application, "global", false) }

    /** Fetched data kept in the cache directory. */
    private val globalCache: CachePersistor by lazy { DatabasePersistor(AppContexts.INSTANCE.application, "globalCache", true) }

    @JvmField
    val codec: Lazy<Codec> = lazy { Codec(Json { ignoreUnknownKeys = true }) }

    @JvmStatic
    fun persistor(): CachePersistor = global

    @JvmStatic
    fun defaultPersistor(): CachePersistor = globalCache
}
