package com.eltadex.esight.model.models.pass

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.zone.TimeValue

@Serializable
data class CheckInResultNetworkModel(
    val message: String?,
    val success: Boolean?,
) {
    /**
     * No field has a default, so each key must be present, though an explicit null is accepted.
     */
    @Serializable
    class Booking(
        val reference: String?,
        val cancellable: Boolean?,
        val cancellation: Cancellation?,
        val paid: Boolean?,
        val meetingPoint: String?,
        val product: Product?,
        val checkedIn: Boolean?,
        val customerName: String?
    ) {
        /**
         * openingHours has no default, so under default Json settings a payload missing that key
         * fails to decode, while the other fields fall back to null.
         */
        @Serializable
        data class Availability(
            @SerialName("allDay") val allDay: Boolean? = null,
            @SerialName("id") val availabilityId: String? = null,
            @SerialName("localDateTimeEnd") val localDateTimeEnd: TimeValue? = null,
            @SerialName("localDateTimeStart") val localDateTimeStart: TimeValue? = null,
            @SerialName("openingHours") val openingHours: List<OpeningHour>
        )

        /**
         * Every field defaults to null, so absent keys decode without error.
         */
        @Serializable
        data class Cancellation(
            @SerialName("reason") val reason: String? = null,
            @SerialName("refund") val refund: SerialIndex? = null,
            @SerialName("utcCancelledAt") val utcCancelledAt: String? = null
        )

    }
}
