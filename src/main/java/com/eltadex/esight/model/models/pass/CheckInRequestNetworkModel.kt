/*
 * Check-in request body, holding a reference and a last name; lastName is serialized under the
 * JSON key "verification".
 */
package com.eltadex.esight.model.models.pass

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CheckInRequestNetworkModel(
    val reference: String,
    @SerialName("verification")
    val lastName: String,
)
