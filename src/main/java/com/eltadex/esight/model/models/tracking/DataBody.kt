/*
 * Holds the optional fields of one tracking payload, all strings except the integer
 * eventNonInteraction, and each defaults to null so callers set only the ones they have.
 */
package com.eltadex.esight.model.models.tracking

import kotlinx.serialization.Serializable

/**
 * The generated serializer lets a decoded payload leave out any key, since every property has a
 * null default.
 */
@Serializable
data class DataBody(
    val city: String? = null,
    val event: String? = null,
    val eventAction: String? = null,
    val eventCategory: String? = null,
    val eventLabel: String? = null,
    val eventNonInteraction: Int? = null,
    val eventValue: String? = null,
    val language: String? = null,
    val mobileToken: String? = null,
    val ticketReference: String? = null,
    val travelDate: String? = null,
    val travelDuration: String? = null,
    val travelName: String? = null,
    val travelTime: String? = null
)
