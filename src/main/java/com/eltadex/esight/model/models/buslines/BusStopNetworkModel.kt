/*
 * Declares the JSON shape of a bus-stop network response for kotlinx.serialization. The response
 * decodes from the outside in: a required "result" object, a "Siri" object, a CityStopsDelivery
 * status block, and a Thermometer block that lists annotated stops, each with the lines serving
 * it. @SerialName maps each JSON key to its property. @JvmField exposes properties as plain Java
 * fields. Properties without defaults must appear in the JSON, or decoding throws.
 */
package com.eltadex.esight.model.models.buslines

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusStopNetworkModel(
    @JvmField
    val result: Result
) {
    @Serializable
    data class Result(
        @JvmField
        @SerialName("Siri") val siri: Siri
    ) {
        @Serializable
        data class Siri(
            @SerialName("CityStopsDelivery") val cityStopsDelivery: CityStopsDelivery,
            @JvmField
            @SerialName("Thermometer") val thermometer: Thermometer
        ) {
            /**
             * All three values are required and kept as raw strings, so any timestamp parsing
             * happens in callers.
             */
            @Serializable
            data class CityStopsDelivery(
                @SerialName("ElapsedTime") val elapsedTime: String,
                @SerialName("ResponseTimestampEnd") val responseTimestampEnd: String,
                @SerialName("Status") val status: String
            )

            /**
             * annotatedLineStops falls back to an empty list when the key is absent, so callers
             * can iterate without a null check.
             */
            @Serializable
            data class Thermometer(
                @JvmField
                @SerialName("AnnotatedLineStops") val annotatedLineStops: List<AnnotatedLineStop> = emptyList(),
                @SerialName("ElapsedTime") val elapsedTime: String,
                @SerialName("ResponseNbRequest") val responseNbRequest: Int,
                @SerialName("ResponseTimestampEnd") val responseTimestampEnd: String,
                @SerialName("ResponseTimestampStart") val responseTimestampStart: String,
                @SerialName("Status") val status: String
            ) {
                /**
                 * ordre is an Int here but a String on Line. stop_lat and stop_lon arrive as
                 * strings and need converting before any numeric use. City, INSEE, postcode and
                 * street fields may be missing.
                 */
                @Serializable
                data class AnnotatedLineStop(
                    @JvmField
                    @SerialName("city") val city: String? = null,
                    @JvmField
                    @SerialName("id") val id: String,
                    @JvmField
                    @SerialName("insee_commune") val inseeCommune: String? = null,
                    @JvmField
                    @SerialName("lines") val lines: List<Line> = emptyList(),
                    @JvmField
                    @SerialName("ordre") val ordre: Int,
                    @JvmField
                    @SerialName("post_code") val postCode: String? = null,
                    @JvmField
                    @SerialName("route_id") val routeId: String,
                    @JvmField
                    @SerialName("stop_code") val stopCode: String,
                    @JvmField
                    @SerialName("stop_id") val stopId: String,
                    @JvmField
                    @SerialName("stop_lat") val stopLat: String,
                    @JvmField
                    @SerialName("stop_lon") val stopLon: String,
                    @JvmField
                    @SerialName("stop_name") val stopName: String,
                    @JvmField
                    @SerialName("stop_ref") val stopRef: String,
                    @JvmField
                    @SerialName("street") val street: String? = null,
                    @JvmField
                    @SerialName("street_number") val streetNumber: String? = null
                ) {
                    // Every field is optional, so an empty JSON object {} decodes to a Line whose
                    // fields are all null.
                    @Serializable
                    data class Line(
                        @SerialName("id") val id: String? = null,
                        @SerialName("ordre") val ordre: String? = null,
                        @JvmField
                        @SerialName("route_id") val routeId: String? = null
                    )
                }
            }
        }
    }
}
