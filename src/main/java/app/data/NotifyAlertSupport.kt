/*
 * Adapts the model classes to the names the rest of the app uses. It provides a NotifyAlertEntity
 * factory, read-only aliases such as isReadBoolean, entities and lineId over the models' own
 * properties, and cache factories that fill in a key or a cast. Each member forwards to one
 * existing property, constructor or call and keeps no state.
 */
package app.data

import app.cache.Cache
import app.cache.KeyedDataCache
import app.cache.LocaleProvider
import app.cache.Owner
import app.cache.TransformedCache
import com.eltadex.esight.model.models.buslines.BusLineEntity
import com.eltadex.esight.model.models.zenbus.EntitySelectorEntity
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity
import com.eltadex.esight.model.models.zenbus.TimeRangeEntity
import com.eltadex.esight.model.notify.NotifyTrafficDTO
import com.eltadex.esight.model.zenbus.EntitySelector
import com.eltadex.esight.model.zenbus.TimeRange
import kotlinx.serialization.KSerializer
import locale.LocaleInfo

/**
 * Named arguments map each parameter onto the entity's field, so url and headerText coming in a
 * different order does not matter.
 */
@Suppress("FunctionName")
fun NotifyAlertEntity(
    id: String,
    isReadBoolean: Boolean,
    periods: List<TimeRangeEntity>,
    entity: EntitySelectorEntity,
    causeScalar: transit.Cause,
    effectScalar: transit.Effect,
    headerText: String?,
    descriptionText: String?,
    urlText: String?,
): NotifyAlertEntity = NotifyAlertEntity(
    id = id,
    read = isReadBoolean,
    activePeriod = periods,
    entitySelector = entity,
    cause = causeScalar,
    effect = effectScalar,
    url = urlText,
    headerText = headerText,
    descriptionText = descriptionText,
)

val NotifyAlertEntity.entity: EntitySelectorEntity get() = entitySelector

val NotifyAlertEntity.isReadBoolean: Boolean get() = read

/**
 * Changes only the read flag; every other field is copied as it is.
 */
fun NotifyAlertEntity.copy(isReadBoolean: Boolean): NotifyAlertEntity = copy(read = isReadBoolean)

val NotifyTrafficDTO.entities: List<NotifyTrafficDTO.NotifyEntity> get() = feedEntities

val NotifyTrafficDTO.Alert.informedEntities: List<EntitySelector> get() = entitySelector

val NotifyTrafficDTO.Alert.activePeriods: List<TimeRange> get() = activePeriod

val BusLineEntity.lineId: String get() = lineRef

/**
 * The receiver is not used; the locale comes from LocaleProvider's shared currentLocale.
 */
fun LocaleProvider.currentLocale(): LocaleInfo = LocaleProvider.currentLocale()

/** A cache of [owner] keyed by the owner's name, holding what [fetchFunction] gives. */
@Suppress("FunctionName")
fun KeyedDataCache(owner: Owner, serializer: KSerializer<*>, fetchFunction: suspend () -> Any?): KeyedDataCache =
    KeyedDataCache(owner, owner::class.java.simpleName, serializer, keyProvider = { owner.name.orEmpty() }, fetchFunction = fetchFunction)

/**
 * Erasure makes the cast to T unchecked, so a value of another type only fails once transform uses
 * it.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> TransformedCache(inner: Cache, transform: suspend (T) -> Any?): TransformedCache =
    TransformedCache(inner) { value: Any? -> transform(value as T) }
