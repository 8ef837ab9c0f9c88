/*
 * Holds one serializable feed entry: only id must be given, while isDeleted defaults to false and
 * the three payloads default to null.
 */
package com.eltadex.esight.model.zenbus

import com.eltadex.esight.model.notify.NotifyTrafficDTO.Alert
import kotlinx.serialization.Serializable

@Serializable
data class FeedEntity(

    @property:ZenbusIndex(1)
    val id: String,

    @property:ZenbusIndex(2)
    val isDeleted: Boolean = false,

    @property:ZenbusIndex(3)
    val tripUpdate: TripUpdate? = null,

    @property:ZenbusIndex(4)
    val vehiclePosition: VehiclePosition? = null,

    @property:ZenbusIndex(5)
    val alert: Alert? = null
)
