/*
 * Serializable vehicle identity whose id, label and license plate are all optional and default to
 * null.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class VehicleDescriptorEntity(
    val id: String? = null,
    val label: String? = null,
    val licensePlate: String? = null,
)
