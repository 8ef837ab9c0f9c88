package com.eltadex.esight.model.models.pass

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response that leaves out any key still decodes instead of
 * throwing; absent keys come back as null.
 */
@Serializable
data class CheckInResultNetworkModel(
    val bookings: List<Booking>? = null,
    val message2: String? = null,
    val success: Boolean? = null,
) {

    @Serializable
    data class Booking(
        val reference: String? = null,
        val cancellable: Boolean? = null,
        val checkedIn: Boolean? = null,
        val customerName: String? = null,
        val product: Product? = null,
    ) {
        @Serializable
        data class Voucher(
            val deliveryOptions: List<DeliveryOption>? = null,
            val redemptionMethod: String? = null,
            val utcRedeemedAt: String? = null,
        ) {
            @Serializable
            data class DeliveryOption(
                val deliveryFormat: String? = null,
                val deliveryValue: String? = null,
            )
        }
        @Serializable
        data class Product(
            val code: String? = null,
            val title: String? = null,
        )
    }
    /**
     * minQuantity and minUnits default to 0, so an absent key decodes as 0, while an explicit JSON
     * null still yields null.
     */
    @Serializable
    data class Restrictions(
        val accompaniedBy: List<String>? = null,
        val idRequired: Boolean? = null,
        val maxAge: Int? = null,
        val maxQuantity: Int? = null,
        val minAge: Int? = null,
        val minQuantity: Int? = 0,
        val minUnits: Int? = 0,
        val maxUnits: Int? = null,
    )

}
