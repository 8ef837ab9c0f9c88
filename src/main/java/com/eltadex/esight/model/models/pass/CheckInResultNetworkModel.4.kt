package com.eltadex.esight.model.models.pass

import kotlinx.serialization.Serializable

@Serializable
data class CheckInResultNetworkModel(
    val message2: String,
) {
    /**
     * checkedIn may be null but has no default, so with default Json settings its key must still
     * be present.
     */
    @Serializable
    data class Booking(
        val orderReference: String,
        val cancellation: Cancellation,
        val checkinUrl: String,
        val meetingPoint: String,
        val product: Product,
        val supplierReference: String,
        val checkedIn: Boolean?,
        val customerName: String,
    ) {

        /**
         * The supplier reference becomes the barcode and the order reference the external id.
         * Primary fields, back fields and buttons are always empty, and each product addition
         * gives one auxiliary field in list order.
         */
        fun toGenericPassInformation() = GenericPassInformation(
            title = product.attributes.title,
            subtitle = customerName,
            description = product.attributes.description,
            externalId = orderReference,
            barcodeString = supplierReference,
            primaryFields = listOf(),
            auxiliaryFields = product.additions.map { it.toPassField() },
            backFields = listOf(),
            buttons = listOf(),
            imageUrl = product.attributes.image
        )

        @Serializable
        data class Cancellation(
            val allowed: Boolean?,
            val fee: Double?,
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
        )

        @Serializable
        data class OpeningHour(
            val from: String,
            val to: String,
        )

        @Serializable
        data class Product(
            val additions: List<Addition>,
            val attributes: Attributes,
            val openingHours: List<OpeningHour>,
            val productId: String,
        ) {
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
                 * The addition's key is the label, and the value joins title and description with
                 * one space, so "Tour" and "Morning" give "Tour Morning".
                 */
                fun toPassField() =
                    TextPassField(
                        label = key,
                        value = "$title $description"
                    )
            }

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

    }
}
