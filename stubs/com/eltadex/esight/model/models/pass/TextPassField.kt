/*
 * Stand-in for the missing text field of a generic pass, made by
 * CheckInResultNetworkModel.Booking.Product.Addition.toPassField: a label and its value.
 */
package com.eltadex.esight.model.models.pass

data class TextPassField(
    val label: String,
    val value: String,
)
