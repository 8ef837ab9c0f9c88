package com.eltadex.esight.model.models.pass

import kotlinx.serialization.Serializable
import y4.UnitType

@Serializable
data class CheckInResultNetworkModel(
    val bookings: List<Booking>,
    val message2: String,
) {

    /**
     * Inside this class, the name Unit means this type rather than kotlin.Unit; reference may be
     * omitted.
     */
    @Serializable
    data class Unit(
        val id: String,
        val internalName: String,
        val reference: String? = null,
        val restrictions: Restrictions,
        val type: UnitType,
        val title: String,
        val titlePlural: String
    )
}
