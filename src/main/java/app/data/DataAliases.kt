package app.data

import app.cache.Cache
import app.cache.CacheDefaults
import app.cache.CachePersistor
import app.cache.ManualDataCache
import app.cache.Owner
import kotlinx.serialization.KSerializer
import com.eltadex.esight.model.models.buslines.BusLineEntity
import com.eltadex.esight.model.models.zenbus.TransportRealTimeEntity

typealias BusLine = BusLineEntity

typealias LineRealTimeResponse = TransportRealTimeEntity

fun BusLineRepository.formatToday(): String = BusLineRepository.`access$formatToday`(this)

/** A typed view of a cache whose values are lists of [T]; stored arrays are read as lists. */
class CacheReader<T>(val cache: Cache) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(time: Long?): List<T> = when (val value = cache.store(time)) {
        is Array<*> -> value.toList()
        is List<*> -> value
        else -> emptyList<T>()
    } as List<T>

    fun currentValue(): List<T>? = cache.currentValue()?.value?.let {
        @Suppress("UNCHECKED_CAST")
        when (it) {
            is Array<*> -> it.toList()
            else -> it
        } as? List<T>
    }
}

val BusLineRepository.linesState: CacheReader<BusLineEntity> get() = CacheReader(busLinesCache)

interface StopNameRepository {
    /** The stop's names by language key, or null when the stop has none. */
    suspend fun findStopNames(stopRef: String): Map<String, String>?
}

/** Bookings must outlive the cache directory. */
fun CacheDefaults.defaultPolicy(): CachePersistor = persistor()

/** A manual cache kept by [policy]. */
@Suppress("FunctionName")
fun ManualDataCache(
    owner: Owner,
    key: String,
    serializer: KSerializer<*>,
    policy: CachePersistor,
    defaultValue: Any?,
): ManualDataCache = ManualDataCache(owner, key, serializer, policy, defaultValue)
