/*
 * Stand-in for the missing generic pass that CheckInResultNetworkModel.Booking converts to in
 * toGenericPassInformation: the pass's texts, barcode, fields and buttons.
 */
package com.eltadex.esight.model.models.pass

data class GenericPassInformation(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val externalId: String?,
    val barcodeString: String?,
    val primaryFields: List<TextPassField>,
    val auxiliaryFields: List<TextPassField>,
    val backFields: List<TextPassField>,
    val buttons: List<Any>,
    val imageUrl: String?,
)
