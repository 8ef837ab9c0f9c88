package com.eltadex.esight.model.models.buslines

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The top-level key is "result", taken from the property name because no SerialName is given.
 */
@Serializable
data class BusStopNetworkModel(
    val result: Result
) {
    @Serializable
    data class Result(
        @SerialName("Siri") val siri: Siri
    ) {
        @Serializable
        data class Siri(
            @SerialName("CityStopsDelivery") val cityStopsDelivery: CityStopsDelivery,
            @SerialName("Thermometer") val thermometer: Thermometer
        ) {
            @Serializable
            data class CityStopsDelivery(
                @SerialName("ElapsedTime") val elapsedTime: String,
                @SerialName("ResponseTimestampEnd") val responseTimestampEnd: String,
                @SerialName("Status") val status: String
            )

            @Serializable
            data class Thermometer(
                @SerialName("AnnotatedLineStops") val annotatedLineStops: List<AnnotatedLineStop> = emptyList(),
                @SerialName("ElapsedTime") val elapsedTime: String,
                @SerialName("ResponseNbRequest") val responseNbRequest: Int,
                @SerialName("ResponseTimestampEnd") val responseTimestampEnd: String,
                @SerialName("ResponseTimestampStart") val responseTimestampStart: String,
                @SerialName("Status") val status: String
            ) {
                /**
                 * Only the nullable fields and lines may be missing from the payload; any other
                 * absent key fails decoding. Coordinates stay as strings and need parsing before
                 * numeric use.
                 */
                @Serializable
                data class AnnotatedLineStop(
                    @SerialName("city") val city: String? = null,
                    @SerialName("id") val id: String,
                    @SerialName("insee_commune") val inseeCommune: String? = null,
                    @SerialName("lines") val lines: List<Line> = emptyList(),
                    @SerialName("ordre") val ordre: Int,
                    @SerialName("post_code") val postCode: String? = null,
                    @SerialName("route_id") val routeId: String,
                    @SerialName("stop_code") val stopCode: String,
                    @SerialName("stop_id") val stopId: String,
                    @SerialName("stop_lat") val stopLat: String,
                    @SerialName("stop_lon") val stopLon: String,
                    @SerialName("stop_name") val stopName: String,
                    @SerialName("stop_ref") val stopRef: String,
                    @SerialName("street") val street: String? = null,
                    @SerialName("street_number") val streetNumber: String? = null
                ) {
                    @Serializable
                    data class Line(
                        @SerialName("id") val id: String? = null,
                        @SerialName("ordre") val ordre: String? = null,
                        @SerialName("route_id") val routeId: String? = null
                    )
                }
            }
        }
    }
}
