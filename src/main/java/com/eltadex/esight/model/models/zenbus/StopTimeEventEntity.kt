/*
 * Serializable stop timing; all three fields are optional and default to null.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class StopTimeEventEntity(
    val delay: Int? = null,
    val time: Int? = null,
    val uncertainty: Int? = null,
)
