package com.eltadex.esight.model.models.pass

import availability.AvailabilityType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * message and success have no defaults, so each key must be present in the JSON, though null is
 * accepted; message2 becomes "" only when its key is absent.
 */
@Suppress("PrivatePropertyName")
@Serializable
class CheckInResultNetworkModel (
    val bookings: List<Booking>? = null,
    val message: String?,
    val message2: String? = "",
    val success: Boolean?
) {
    /**
     * Every field has a default, so a booking decodes with any subset of keys. option and product
     * are the nested Booking types, while availability and cancellation are the outer ones.
     */
    @Serializable
    class Booking(
        val availability: Availability? = null,
        val meetingLocalDateTime: String? = null,
        val reference: String? = null,
        val cancellable: Boolean? = null,
        val cancellation: Cancellation? = null,
        val paid: Boolean? = null,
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
        val checkedIn: Boolean? = null,
        val unitItems: List<UnitItem>? = null,
        val customerName: String? = null,
    ) {
        /**
         * title, subtitle and meetingPoint are non-null. An absent key gives "", but an explicit
         * JSON null fails decoding unless the decoder coerces input values.
         */
        @Serializable
        data class Product(
            val allowFreesale: Boolean? = null,
            val availabilityRequired: Boolean? = null,
            val availabilityType: AvailabilityType? = null,
            val capabilities: List<Capability>? = null,
            val deliveryFormats: List<String>? = null,
            val deliveryMethods: List<String>? = null,
            val id: String? = null,
            val instantConfirmation: Boolean? = null,
            val instantDelivery: Boolean? = null,
            val internalName: String? = null,
            val locale: String? = null,
            val title: String = "",
            val subtitle: String = "",
            val meetingPoint: String = "",
            val options: List<Option>? = null,
            val redemptionMethod: String? = null,
            val reference: String? = null,
            val timeZone: String? = null,
            val location: String? = null,
            val categories: List<Category>? = null
        )


        /**
         * units resolves to the sibling Unit class below, not kotlin.Unit.
         */
        @Serializable
        data class Option(
            val cancellationCutoff: String? = null,
            val cancellationCutoffAmount: Int? = null,
            val cancellationCutoffUnit: String? = null,
            @SerialName("default") val default: Boolean? = null,
            val id: String? = null,
            val internalName: String? = null,
            val reference: String? = null,
            val restrictions: Restrictions? = null,
            val units: List<Unit>? = null,
            val language: String? = null,
            val duration: String? = null,
        )
    }
    @Serializable
    class Availability(
        val cutoff: Int? = null,
        val reason: String? = null,
        val status: String? = null,
        val vacancies: Int? = null,
    )
    @Serializable
    class Cancellation(
        val allowed: Boolean? = null,
        val cutoff: Int? = null,
        val feeAllDates: String? = null,
        val feeAllDatesUnit: String? = null,
    )
    @Serializable
    class Contact(
        val emailAddress: String? = null,
        val fullName: String? = null,
        val locales: List<String>? = null,
        val phoneAreaCode: String? = null,
        val phoneCountryCode: String? = null,
        val phoneNumber: String? = null,
        val preferredLocale: String? = null,
    )
    /**
     * Shared by Option and Unit, so a change here affects both.
     */
    @Serializable
    class Restrictions(
        val minUnits: Int? = null,
        val maxUnits: Int? = null,
    )
    /**
     * Inside this model the name Unit shadows kotlin.Unit, so that type needs its full name here.
     */
    @Serializable
    class Unit(
        val id: String? = null,
        val internalName: String? = null,
        val reference: String? = null,
        val type: String? = null,
        val restrictions: Restrictions? = null,
    )
    @Serializable
    class UnitItem(
        val unitId: String? = null,
        val barcode: String? = null,
        val ticketCode: String? = null,
        val uuid: String? = null,
        val ticketStatus: String? = null,
    )
}
