package app.cache

import app.di.Injector
import app.ui.ServiceFactory
import codec.Codec
import context.AppContexts
import kotlinx.serialization.json.Json

/** The application's persistors and the codec of the values they keep. */
object CacheDefaults {
    /** Values that must outlive the cache directory, such as the root state. */
    private val global = PerApplication { ServiceFactory.globalFactory() as CachePersistor }

    /** Fetched data kept in the cache directory. */
    private val globalCache = PerApplication { ServiceFactory.globalCacheFactory() as CachePersistor }

    @JvmField
    val codec: Lazy<Codec> = lazy { Codec(Json { ignoreUnknownKeys = true }) }

    @JvmStatic
    fun persistor(): CachePersistor = global.get()

    @JvmStatic
    fun defaultPersistor(): CachePersistor = globalCache.get()

    /** The persistor of fetched data, as the bus-line cache names it. */
    @JvmStatic
    fun defaultValue(): CachePersistor = globalCache.get()

    /** One persistor per application's injector, built on first use. */
    private class PerApplication(private val build: () -> CachePersistor) {
        private var owner: Injector? = null
        private var value: CachePersistor? = null

        @Synchronized
        fun get(): CachePersistor {
            val injector = AppContexts.INSTANCE
            if (owner !== injector || value == null) {
                value = build()
                owner = injector
            }
            return value!!
        }
    }
}
