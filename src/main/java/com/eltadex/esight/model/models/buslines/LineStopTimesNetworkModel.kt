/*
 * Describes, as kotlinx.serialization classes, the JSON response that carries one bus line's stop
 * times for a day. A Result wraps a Siri object, which holds a delivery status block and the
 * line's day stop times, and decoding follows that nesting down to each direction's stops and
 * trips. Keys marked with SerialName must match exactly. Every property without a default is
 * required, so a missing key makes decoding fail; only direction has a default, null, so that key
 * alone may be absent.
 */
package com.eltadex.esight.model.models.buslines

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Root of decoding; callers reach the line data through
 * result.siri.lineDayStopTimes.annotatedLineST, and JvmField lets Java code read these as plain
 * fields instead of getters.
 */
@Serializable
data class LineStopTimesNetworkModel(
    @JvmField
    val result: Result,
) {
    @Serializable
    data class Result(
        @SerialName("Siri")
        @JvmField
        val siri: Siri,
    ) {
        @Serializable
        data class Siri(
            @SerialName("CityStopsDelivery")
            val cityStopsDelivery: CityStopsDelivery,
            @SerialName("LineDayStopTimes")
            @JvmField
            val lineDayStopTimes: LineDayStopTimes,
        ) {
            /**
             * Holds response metadata only; all three values stay raw strings, so no time or
             * status parsing happens during decoding.
             */
            @Serializable
            data class CityStopsDelivery(
                @SerialName("ElapsedTime")
                val elapsedTime: String,
                @SerialName("ResponseTimestampEnd")
                val responseTimestampEnd: String,
                @SerialName("Status")
                val status: String,
            )

            /**
             * responseNbRequest is typed Int, so a non-numeric value in the JSON fails the whole
             * decode.
             */
            @Serializable
            data class LineDayStopTimes(
                @SerialName("AnnotatedLineST")
                @JvmField
                val annotatedLineST: AnnotatedLineST,
                @SerialName("ResponseNbRequest")
                val responseNbRequest: Int,
                @SerialName("ResponseTimestampStart")
                val responseTimestampStart: String,
            ) {
                /**
                 * Color, order, school and the like are kept as the strings sent; files has no
                 * SerialName, so its JSON key is the lowercase property name, unlike its
                 * capitalized neighbours.
                 */
                @Serializable
                data class AnnotatedLineST(
                    @SerialName("Categ")
                    @JvmField
                    val categ: String,
                    @SerialName("Color")
                    val color: String,
                    @SerialName("ColorText")
                    val colorText: String,
                    @JvmField
                    val direction: Direction? = null,
                    val files: Files,
                    @SerialName("LineRef")
                    val lineRef: String,
                    @SerialName("LongName")
                    val longName: String,
                    @SerialName("Order")
                    val order: String,
                    @SerialName("Picto")
                    val picto: String,
                    @SerialName("PictoLine")
                    val pictoLine: String,
                    @SerialName("School")
                    val school: String,
                    @SerialName("ShortName")
                    val shortName: String,
                    @SerialName("Type")
                    val type: String,
                ) {
                    /**
                     * detail is Transient, so the serializer neither reads nor writes it; it is
                     * set from d0 at construction and so refers to the same object as d0.
                     */
                    @Serializable
                    data class Direction(
                        @SerialName("D0")
                        val d0: D0,
                    ) {
                        /** The direction's timetable. */
                        @kotlinx.serialization.Transient
                        @JvmField
                        val detail: D0 = d0

                        /**
                         * stops and trips must be JSON objects whose keys are integer text, since
                         * Json decodes Int map keys from strings; a key such as "a" fails.
                         * nbColsTimes and nbRawsStops are stored as given and are not checked
                         * against the map sizes.
                         */
                        @Serializable
                        data class D0(
                            val label: String,
                            @JvmField
                            val nbColsTimes: Int,
                            val nbRawsStops: Int,
                            @JvmField
                            val stops: Map<Int, Stop>,
                            val text: String,
                            @JvmField
                            val trips: Map<Int, Trip>,
                        ) {
                            /**
                             * lat and lon arrive as strings and are not converted to numbers;
                             * times maps an integer key to a time string.
                             */
                            @Serializable
                            data class Stop(
                                val city: String,
                                val lat: String,
                                val lon: String,
                                val name: String,
                                val ordre: String,
                                @JvmField
                                val ref: String,
                                @JvmField
                                val times: Map<Int, String>,
                            )

                            /**
                             * Each trip keeps its id, shape and term as plain strings.
                             */
                            @Serializable
                            data class Trip(
                                @JvmField
                                val id: String,
                                val shape: String,
                                val term: String,
                            )
                        }
                    }

                    /**
                     * Both D0 and D1 keys are required here, while Direction reads only D0.
                     */
                    @Serializable
                    data class Files(
                        @SerialName("D0")
                        val d0: D0,
                        @SerialName("D1")
                        val d1: D1,
                    ) {
                        @Serializable
                        data class D0(
                            val schema: String,
                            val thermo: String,
                        )

                        /**
                         * Same fields as D0 but a distinct type, so one cannot be passed where the
                         * other is expected.
                         */
                        @Serializable
                        data class D1(
                            val schema: String,
                            val thermo: String,
                        )
                    }
                }
            }
        }
    }
}
