/*
 * Maps the Content-Type key onto contentType, which stays null when absent.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Header(
    @SerialName("Content-Type")
    val contentType: String? = null,
)
