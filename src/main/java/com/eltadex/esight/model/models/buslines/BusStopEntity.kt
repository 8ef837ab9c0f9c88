/*
 * Serializable bus stop record with identifiers, coordinates, address and served lines. Only
 * complementaryInfo is mutable.
 */
package com.eltadex.esight.model.models.buslines

import kotlinx.serialization.Serializable

@Serializable
data class BusStopEntity @JvmOverloads constructor(
    val stopRef: String,
    val id: String,
    val routeId: String,
    val stopId: String,
    val inseeCommune: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val stopCode: String,
    val order: Int,
    val address: String,
    val city: String,
    var complementaryInfo: String = "",
    val listLines: ArrayList<String>,
    val postCode: String,
)
