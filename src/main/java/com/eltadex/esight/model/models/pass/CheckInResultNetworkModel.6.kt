package com.eltadex.esight.model.models.pass

import availability.AvailabilityType
import kotlinx.serialization.Serializable

/**
 * bookings has no default and is non-null, so the response must always carry a bookings array,
 * even an empty one.
 */
@Serializable
data class CheckInResultNetworkModel(
    val bookings: List<Booking>,
    val message: String?,
    val message2: String?,
    val success: Boolean?
) {
    /**
     * Every property here lacks a default, so each key must be present in the input, even when its
     * value may be null. status is also non-null, so a null or missing status fails decoding of
     * the whole response.
     */
    @Serializable
    data class Booking(
        val `availability`: Availability?,
        val `meetingLocalDateTime`: String?,
        val `reference`: String?,
        val `cancellable`: Boolean?,
        val `cancellation`: Cancellation?,
        val `paid`: Boolean?,
        val `checkinAvailable`: Boolean?,
        val `checkinUrl`: String?,
        val `meetingPoint`: String?,
        val `contact`: Contact?,
        val `deliveryMethods`: List<Any?>?,
        val `freesale`: Boolean?,
        val `option`: Option?,
        val `optionId`: String?,
        val `product`: Product?,
        val `productId`: String?,
        val `resellerReference`: String?,
        val `status`: BookingStatus,
        val `supplierReference`: String?,
        val `checkedIn`: Boolean?,
        val `unitItems`: List<UnitItem?>?,

        val `customerName`: String?,
        val `orderReference`: String?
    ) {
        /**
         * Every property has a default, so missing keys decode. title, subtitle and meetingPoint
         * become "" when absent, but an explicit null for them fails because their types are
         * non-null.
         */
        @Serializable
        data class Product(
            val `allowFreesale`: Boolean? = null,
            val `availabilityRequired`: Boolean? = null,
            val `availabilityType`: AvailabilityType? = null,
            val `capabilities`: List<Capability>? = null,
            val `deliveryFormats`: List<Any>? = null,
            val `deliveryMethods`: List<Any>? = null,
            val `id`: String? = null,
            val `instantConfirmation`: Boolean? = null,
            val `instantDelivery`: Boolean? = null,
            val `internalName`: String? = null,
            val `locale`: String? = null,
            val `title`: String = "",
            val `subtitle`: String = "",
            val `meetingPoint`: String = "",
            val `options`: List<Option>? = null,
            val `redemptionMethod`: String? = null,
            val `reference`: String? = null,
            val `timeZone`: String? = null,
            val `location`: String? = null,
            val `categories`: List<Category?>? = null
        ) {
            /**
             * All fields are optional with null defaults, so an empty object decodes.
             */
            @Serializable
            data class Capability(
                val `default`: Boolean? = null,
                val `dependencies`: List<String>? = null,
                val `docs`: String? = null,
                val `id`: String? = null,
                val `required`: Boolean? = null,
                val `revision`: Int? = null
            )
        }
    }
}
