package app.cache

import kotlinx.serialization.KSerializer

class KeyedDataCache(
    owner: Owner,
    dataName: String,
    serializer: KSerializer<*>,
    cache: CachePersistor = CacheDefaults.defaultPersistor(),
    maxAge: Long? = null,
    private val keyProvider: () -> String,
    fetchFunction: suspend () -> Any?,
) : DistantDataCache(
    dataName,
    serializer,
    "${owner.name}_${keyProvider()}",
    cache,
    maxAge,
    fetchFunction
) {

    /** The Java callers' form: the default persistor; [defaults] is the mask of the arguments they left out. */
    constructor(
        owner: Owner,
        dataName: String,
        serializer: KSerializer<*>,
        maxAge: Long?,
        keyProvider: () -> String,
        fetchFunction: suspend () -> Any?,
        defaults: Int,
    ) : this(owner, dataName, serializer, CacheDefaults.defaultPersistor(), maxAge, keyProvider, fetchFunction)

    private val scope = owner.name

    // Key that was current when the value was last fetched
    private var cachedKey: String? = null

    final override suspend fun fetch(): CacheEntry = updateKey()

    final override suspend fun store(now: Long?): Any? = refreshIfChanged(now)
    /**
     * Returns null when the key has changed since the last fetch, so a value fetched under another
     * key is never served.
     */
    final override suspend fun load(): Any? = if (cachedKey == keyProvider()) {
        super.load()
    } else null

    private suspend fun updateKey(): CacheEntry {
        val keyAtStart = keyProvider()
        val result = super.fetch()
        // The key is read before the fetch starts, so the value is tagged with the key it was fetched under.
        cachedKey = keyAtStart
        return result
    }

    /**
     * Recomputed on every call, unlike the key handed to the parent, which is fixed at
     * construction.
     */
    override val key: String get() = "${scope}_${keyProvider()}"

    // Refreshes first when the key has changed since the held value was fetched
    private suspend fun refreshIfChanged(now: Long?): Any? {
        if (currentValue() != null && cachedKey != keyProvider())
            refreshIfStale()
        return super.store(now)

    }
}
