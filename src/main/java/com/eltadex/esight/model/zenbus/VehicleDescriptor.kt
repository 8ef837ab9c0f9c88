package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so VehicleDescriptor() with no arguments is allowed.
 */
@Serializable
data class VehicleDescriptor(
    // Identifier For The Vehicle
    @ZenbusIndex(1)
    val id: String? = null,

    // Label Of The Vehicle
    @ZenbusIndex(2)
    val label: String? = null,

    // License Plate Of The Vehicle
    @ZenbusIndex(3)
    val licensePlate: String? = null,
)
