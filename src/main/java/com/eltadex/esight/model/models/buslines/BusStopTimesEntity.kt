/*
 * Serializable snapshot pairing a line status with stop data keyed by integer and the trip ids.
 */
package com.eltadex.esight.model.models.buslines

import kotlinx.serialization.Serializable
import status.LineStatus

@Serializable
data class BusStopTimesEntity(
    val lineStatus: LineStatus,
    val stops: Map<Int, StopData>,
    val tripId: List<String>
)
