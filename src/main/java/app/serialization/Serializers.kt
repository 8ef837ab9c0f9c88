/*
 * Exposes the kotlinx serialization serializers of the POI, bus line, bus stop and route models,
 * and one for any JsonElement, as top-level @JvmField values. Each is fetched once when the file's
 * class initialises, and Java can read it as a static field.
 */
package app.serialization

import com.eltadex.esight.model.models.buslines.BusLineEntity
import com.eltadex.esight.model.models.buslines.BusStopEntity
import com.eltadex.esight.model.models.routes.POI
import com.eltadex.esight.model.models.routes.Route
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

@JvmField
val PoiSerializer: KSerializer<POI> = POI.serializer()

@JvmField
val LineSerializer: KSerializer<BusLineEntity> = BusLineEntity.serializer()

@JvmField
val StopSerializer: KSerializer<BusStopEntity> = BusStopEntity.serializer()

@JvmField
val TourSerializer: KSerializer<Route> = Route.serializer()

/** Any JSON value. */
@JvmField
val DefaultSerializer: KSerializer<JsonElement> = JsonElement.serializer()
