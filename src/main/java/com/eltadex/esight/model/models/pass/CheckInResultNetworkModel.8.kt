package com.eltadex.esight.model.models.pass

import kotlinx.serialization.Serializable
import units.UnitId

/**
 * Has no properties and only groups the nested models.
 */
@Serializable
class CheckInResultNetworkModel {

    @Serializable
    data class Booking(
        val cancellation: Cancellation? = null,
        val checkedIn: Boolean? = null,
        val checkinUrl: String? = null,
        val meetingPoint: String? = null,
        val product: Product? = null,
        val reference: String? = null,
        val customerName: String? = null,
    ) {

        /**
         * unit is the only property without a default, so decoding fails when a payload omits it;
         * every other missing key becomes null.
         */
        @Serializable
        data class UnitItem(
            val resellerReference: String? = null,
            val status: BookingStatus? = null,
            val supplierReference: String? = null,
            val ticket: Ticket? = null,
            val unit: Unit,
            val unitId: UnitId? = null,
            val utcRedeemedAt: String? = null,
            val uuid: String? = null
        ) {

            /**
             * Ticket carries its own utcRedeemedAt, decoded separately from the one on UnitItem.
             */
            @Serializable
            data class Ticket(
                val deliveryOptions: List<DeliveryOption>? = null,
                val redemptionMethod: String? = null,
                val utcRedeemedAt: String? = null
            ) {

                @Serializable
                data class DeliveryOption(
                    val deliveryFormat: String? = null,
                    val deliveryValue: String? = null
                )
            }
        }
    }
}
