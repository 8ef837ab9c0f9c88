/*
 * Models the JSON answer to a check-in call as a list of bookings plus optional message and
 * success values, decoded with kotlinx.serialization. Each Booking nests its availability,
 * product, option, unit items with tickets, voucher and cancellation data. Most fields are
 * nullable with null defaults so absent keys still decode, but availability, unitItems, each unit,
 * openingHours and every Addition and Attributes field are required. Properties marked Transient
 * are computed at construction from decoded fields and never encoded. toGenericPassInformation
 * turns one booking into pass data, with Addition.toPassField building the extra fields.
 */
package com.eltadex.esight.model.models.pass

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as TimeValue
import kotlinx.datetime.toJavaInstant
import app.passengers.Passenger
import app.passengers.PassengerType

/**
 * Top-level response. bookings has no default, so a missing key fails decoding while an empty
 * array yields no bookings; message, message2 and success are null when absent.
 */
@Suppress("PrivatePropertyName")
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
        @JvmField
        val availability: Availability,
        val meetingLocalDateTime: String? = null,
        val availabilityId: String? = null,
        val cancellable: Boolean? = null,
        val cancellation: Cancellation? = null,
        val checkedIn: Boolean? = null,
        val checkinAvailable: Boolean? = null,
        val checkinUrl: String? = null,
        @JvmField
        val meetingPoint: String? = null,
        @JvmField
        val contact: Contact? = null,
        val deliveryMethods: List<String>? = null,
        val freesale: Boolean? = null,
        val option: Option? = null,
        val optionId: String? = null,
        @JvmField
        val product: Product? = null,
        val productId: String? = null,
        val resellerReference: String? = null,
        val status: BookingStatus? = null,
        val supplierReference: String? = null,
        val testMode: Boolean? = null,
        @JvmField
        val unitItems: List<UnitItem>,
        val utcConfirmedAt: String? = null,
        val utcCreatedAt: String? = null,
        val utcExpiresAt: String? = null,
        val utcRedeemedAt: String? = null,
        val utcUpdatedAt: String? = null,
        val uuid: String? = null,
        val voucher: Voucher? = null,
        val orderReference: String? = null,
        val reference: String? = null,
        val paid: Boolean? = null,
        val customerName: String? = null,
        val affiliate: String? = null,
        val restrictions: Restrictions? = null
    ) {
        /** The booking's number. */
        @kotlinx.serialization.Transient
        @JvmField
        val bookingNumber: String? = reference

        /** When the booking was made. */
        val bookedAt: TimeValue?
            get() = utcCreatedAt?.let { TimeValue.parse(it) }

        /** When the booking stops being valid. */
        val expirationDate: String?
            get() = utcExpiresAt

        /** The day the booking is for. */
        val validityDate: String?
            get() = availability.localDateTimeStart?.toString()

        // Refund kind used by Cancellation.refund; JSON values are matched against the constant
        // names exactly as written.
        @Serializable
        enum class RefundType {
            FULL,
            PARTIAL,
            NONE,
        }

        // Status of a single UnitItem; the booking's own status uses a different type.
        @Serializable
        enum class Status {
            /**
             * Decoded by exact constant name, so the JSON string must read "ON_HOLD", not
             * "on_hold" or "OnHold".
             */
            ON_HOLD,
            EXPIRED,
            CONFIRMED,
            CANCELLED,
            REDEEMED,
        }

        // Builds pass data from this booking: title, description and image come from
        // product.attributes, subtitle from customerName, externalId from orderReference and the
        // barcode text from supplierReference. Each product addition becomes one auxiliary field
        // in list order, so two additions give two fields, and none when product or additions is
        // null. Primary fields, back fields and buttons are always empty. Because Attributes
        // fields are required, a present attributes block always supplies a non-null title.
        fun toGenericPassInformation() = GenericPassInformation(
            title = product?.attributes?.title,
            subtitle = customerName,
            description = product?.attributes?.description,
            externalId = orderReference,
            barcodeString = supplierReference,
            primaryFields = listOf(),
            auxiliaryFields = product?.additions.orEmpty().map { it.toPassField() },
            backFields = listOf(),
            buttons = listOf(),
            imageUrl = product?.attributes?.image
        )

        // openingHours has no default, so an availability block without that key fails decoding of
        // the whole response; every other field may be absent.
        @Serializable
        data class Availability(
            @JvmField
            @SerialName("allDay") val allDay: Boolean? = null,
            @SerialName("id") val availabilityId: String? = null,
            @SerialName("localDateTimeEnd") val localDateTimeEnd: TimeValue? = null,
            @SerialName("localDateTimeStart") val localDateTimeStart: TimeValue? = null,
            @SerialName("openingHours") val openingHours: List<OpeningHour>,
            val cutoff: Int? = null,
            val reason: String? = null,
            val status: String? = null,
            val vacancies: Int? = null,
        ) {
            /** When the booked tour starts. */
            val startsAt: TimeValue?
                get() = localDateTimeStart

            // Converts localDateTimeStart to a java.time Instant and wraps it in
            // datetime.TimeValue, a different type from the TimeValue alias imported here; null
            // when there is no start time.
            @kotlinx.serialization.Transient
            @JvmField
            val startTime: datetime.TimeValue? = localDateTimeStart?.let { datetime.TimeValue(it.toJavaInstant()) }
        }

        // Cancellation terms; every field is optional, and refund must match a RefundType name
        // when present.
        @Serializable
        data class Cancellation(
            @SerialName("reason") val reason: String? = null,
            @SerialName("refund") val refund: RefundType? = null,
            @SerialName("utcCancelledAt") val utcCancelledAt: String? = null,
            val allowed: Boolean? = null,
            val fee: Double? = null,
            val cutoff: Int? = null,
            val feeAllDates: String? = null,
            val feeAllDatesUnit: String? = null,
        )

        // Every field is optional and defaults to null when absent.
        @Serializable
        data class Contact(
            val country: String? = null,
            val emailAddress: String? = null,
            val firstName: String? = null,
            val fullName: String? = null,
            val lastName: String? = null,
            val locales: List<String>? = null,
            val phoneNumber: String? = null,
            val phoneAreaCode: String? = null,
            val phoneCountryCode: String? = null,
            val preferredLocale: String? = null,
            val productContactInfo: String? = null,
            val productContactPhone: String? = null,
            val productContactUrl: String? = null
        ) {
            /** The name that the booking is under, as shown beside its number. */
            @kotlinx.serialization.Transient
            @JvmField
            val reference: String? = lastName
        }

        // Opening interval, kept as the raw from and to strings with no parsing; both keys are
        // required.
        @Serializable
        data class OpeningHour(
            val from: String,
            val to: String,
        )

        // title, subtitle and meetingPoint default to empty strings rather than null, so name
        // never returns null. Pass data reads its title from attributes, not from this title
        // field.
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
            @JvmField
            val title: String = "",
            @JvmField
            val subtitle: String = "",
            val meetingPoint: String = "",
            val options: List<Option>? = null,
            val redemptionMethod: String? = null,
            val reference: String? = null,
            val timeZone: String? = null,
            val location: String? = null,
            val categories: List<Category>? = null,
            val additions: List<Addition>? = null,
            val attributes: Attributes? = null,
            val openingHours: List<OpeningHour>? = null,
            val productId: String? = null,
            val code: String? = null,
        ) {
            /** The product's name, as tracked. */
            val name: String
                get() = title

            /** The product's first category, as tracked. */
            val category: String?
                get() = categories?.firstOrNull()?.title

            /**
             * Backticked names are ordinary identifiers, so each field is serialized under its
             * plain name, such as "default" or "id".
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

            /**
             * Product.category reads only the first of these titles, so it yields null when
             * categories is null, empty, or its first entry has no title.
             */
            @Serializable
            data class Category(
                val title: String? = null
            )

            /**
             * Every field is required, so one addition missing any key fails decoding of the
             * entire response.
             */
            @Serializable
            data class Addition(
                val amount: Int,
                val code: String,
                val description: String,
                val key: String,
                val salesPrice: Double,
                val title: String,
            ) {
                /**
                 * Uses key as the label and joins title and description with one space, so title
                 * "Lunch" with description "Vegetarian" gives the value "Lunch Vegetarian".
                 */
                fun toPassField() =
                    TextPassField(
                        label = key,
                        value = "$title $description"
                    )
            }

            /**
             * All six fields are required strings, so a partial attributes object cannot be
             * decoded.
             */
            @Serializable
            data class Attributes(
                val address: String,
                val country: String,
                val description: String,
                val image: String,
                val title: String,
                val url: String,
            )
        }

        /**
         * units resolves to the Unit class of this model, not kotlin.Unit.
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
        ) {
            /** The option's name, as tracked. */
            val label: String?
                get() = internalName

            /** The option's reference, as tracked. */
            val type: String?
                get() = reference
        }

        // unit is required, and passenger is built from it during construction using unit.title,
        // unit.titlePlural and PassengerType.of(unit.type), where unit.type may be null.
        @Serializable
        data class UnitItem(
            val resellerReference: String? = null,
            val status: Status? = null,
            val supplierReference: String? = null,
            @JvmField
            val ticket: Ticket? = null,
            val unit: Unit,
            val unitId: String? = null,
            val utcRedeemedAt: String? = null,
            val uuid: String? = null,
            val barcode: String? = null,
            val ticketCode: String? = null,
            val ticketStatus: String? = null,
        ) {
            /** Who the unit is for. */
            @kotlinx.serialization.Transient
            @JvmField
            val passenger: Passenger = Passenger(unit.title, unit.titlePlural, PassengerType.of(unit.type))

            /**
             * Copy of supplierReference taken at construction; being Transient, it is neither read
             * from nor written to JSON.
             */
            @kotlinx.serialization.Transient
            @JvmField
            val supplier: String? = supplierReference


            /**
             * Ticket for one unit; each of its fields defaults to null when absent.
             */
            @Serializable
            data class Ticket(
                @JvmField
                val deliveryOptions: List<DeliveryOption>? = null,
                val redemptionMethod: String? = null,
                val utcRedeemedAt: String? = null
            ) {

                /**
                 * Raw delivery format and value; type and value below repeat them as Transient
                 * fields computed at construction.
                 */
                @Serializable
                data class DeliveryOption(
                    val deliveryFormat: String? = null,
                    val deliveryValue: String? = null
                ) {
                    /** How the ticket is delivered, such as QRCODE. */
                    @kotlinx.serialization.Transient
                    @JvmField
                    val type: String? = deliveryFormat

                    /**
                     * Same value as deliveryValue, exposed under a shorter name and never
                     * serialized.
                     */
                    @kotlinx.serialization.Transient
                    @JvmField
                    val value: String? = deliveryValue
                }
            }
        }

        // Booking-level voucher, shaped like Ticket, but its DeliveryOption offers no Transient
        // aliases.
        @Serializable
        data class Voucher(
            val deliveryOptions: List<DeliveryOption>? = null,
            val redemptionMethod: String? = null,
            val utcRedeemedAt: String? = null,
        ) {
            /**
             * Delivery entry holding only the raw format and value strings.
             */
            @Serializable
            data class DeliveryOption(
                val deliveryFormat: String? = null,
                val deliveryValue: String? = null,
            )
        }
    }

    /**
     * minQuantity and minUnits default to 0, so an absent key decodes as 0, while an explicit JSON
     * null still yields null. Shared by Option and Unit, so a change here affects both.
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

    /**
     * id, internalName, restrictions, title and titlePlural are required. Because every
     * Restrictions field has a default, an empty restrictions object such as {} still decodes
     * here.
     */
    @Serializable
    data class Unit(
        val id: String,
        val internalName: String,
        val reference: String? = null,
        val restrictions: Restrictions,
        val type: String? = null,
        val title: String,
        val titlePlural: String
    )

    /**
     * Declares no constants; Product.availabilityType uses this type and defaults to null when the
     * key is absent.
     */
    @Serializable
    enum class AvailabilityType

    @Serializable
    enum class TypeId

    @Serializable
    enum class UnitId
}
