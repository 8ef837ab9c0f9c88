package com.eltadex.esight.model.models.pass

import availability.AvailabilityType
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a key absent from the JSON takes these defaults, so a body without
 * bookings decodes to an empty list, "success" and "Account".
 */
@Serializable
internal class CheckInResultNetworkModel(
    val bookings: List<Booking> = listOf(),
    val message: String = "success",
    val message2: String = "Account"
) {

    /**
     * Every field is nullable and defaults to null, so a booking missing any key still decodes,
     * and readers must handle null for each.
     */
    @Serializable
    internal class Booking(
        val reference: String? = null,
        val affiliate: String? = null,
        val customerName: String? = null,
        val checkedIn: Boolean? = null,
        val meetingPoint: String? = null,
        val checkinUrl: String? = null,
        val contact: Contact? = null,
        val product: Product? = null,
        val restrictions: Restrictions? = null,
        val cancellation: Cancellation? = null
    ) {
        @Serializable
        internal class Contact(
            val productContactInfo: String? = null,
            val productContactPhone: String? = null,
            val productContactUrl: String? = null
        )

        @Serializable
        internal class Product(
            val internalName: String? = null,
            val reference: String? = null,
            val options: List<Option>? = null,
            val instantConfirmation: Boolean? = null,
            val instantDelivery: Boolean? = null,
            val categories: List<Category>? = null,
            val deliveryFormats: List<DeliveryFormat>? = null,
            val availabilityType: AvailabilityType? = null
        ) {
            /**
             * Category and Option are data classes, so equality compares field values, unlike the
             * enclosing classes, which compare by identity.
             */
            @Serializable
            internal data class Category(
                val title: String? = null
            )

            @Serializable
            internal data class Option(
                val cancellationCutoff: String? = null,
                val cancellationCutoffAmount: Int? = null,
                val cancellationCutoffUnit: String? = null,
                val default: Boolean? = null,
                val id: String? = null,
                val internalName: String? = null,
                val reference: String? = null,
                val restrictions: Restrictions? = null,
                val units: List<Unit>? = null
            )
        }
    }
}
