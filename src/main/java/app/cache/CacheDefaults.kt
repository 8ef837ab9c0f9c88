package app.cache

import codec.Codec
import app.ui.ServiceFactory
import kotlinx.serialization.json.Json

/** The application's persistors and the codec of the values they keep. */
object CacheDefaults {
    /** Values that must outlive the cache directory, such as the root state. */
    private val global: CachePersistor by lazy { ServiceFactory.globalFactory() as CachePersistor }

    /** Fetched data kept in the cache directory. */
    private val globalCache: CachePersistor by lazy { ServiceFactory.globalCacheFactory() as CachePersistor }

    @JvmField
    val codec: Lazy<Codec> = lazy { Codec(Json { ignoreUnknownKeys = true }) }

    @JvmStatic
    fun persistor(): CachePersistor = global

    @JvmStatic
    fun defaultPersistor(): CachePersistor = globalCache

    /** The persistor of fetched data, as the bus-line cache names it. */
    @JvmStatic
    fun defaultValue(): CachePersistor = globalCache
}
