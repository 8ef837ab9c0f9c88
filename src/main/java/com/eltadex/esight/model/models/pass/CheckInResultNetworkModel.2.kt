package com.eltadex.esight.model.models.pass

import kotlinx.serialization.Serializable

/**
 * bookings has no default, so a payload without it fails to decode; every other field defaults to
 * null, so an absent key decodes as null. Each Booking likewise requires availability and
 * unitItems, while its remaining fields may be missing.
 */
@Serializable
data class CheckInResultNetworkModel(
    val bookings: List<Booking>,
    val message: String? = null,
    val message2: String? = null,
    val success: Boolean? = null
) {
    // Property order sets the serial indices, so it follows the serialized layout.
    @Serializable
    data class Booking(
        val availability: Availability,
        val meetingLocalDateTime: String? = null,
        val availabilityId: String? = null,
        val cancellable: Boolean? = null,
        val cancellation: Cancellation? = null,
        val checkedIn: Boolean? = null,
        val checkinAvailable: Boolean? = null,
        val checkinUrl: String? = null,
        val meetingPoint: String? = null,
        val contact: Contact? = null,
        val deliveryMethods: List<String>? = null,
        val freesale: Boolean? = null,
        val option: Option? = null,
        val optionId: String? = null,
        val product: Product? = null,
        val productId: String? = null,
        val resellerReference: String? = null,
        val status: BookingStatus? = null,
        val supplierReference: String? = null,
        val testMode: Boolean? = null,
        val unitItems: List<UnitItem>,
        val utcConfirmedAt: String? = null,
        val utcCreatedAt: String? = null,
        val utcExpiresAt: String? = null,
        val utcRedeemedAt: String? = null,
        val utcUpdatedAt: String? = null,
        val uuid: String? = null,
        val voucher: Voucher? = null,
        val orderReference: String? = null
    )
}
