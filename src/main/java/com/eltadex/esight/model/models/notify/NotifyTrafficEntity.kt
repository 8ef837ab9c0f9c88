/*
 * Serializable traffic notification payload: a required feed header plus alerts, which decode as
 * an empty list when absent.
 */
package com.eltadex.esight.model.models.notify

import com.eltadex.esight.model.models.zenbus.AlertEntity
import com.eltadex.esight.model.models.zenbus.FeedHeaderEntity
import kotlinx.serialization.Serializable

@Serializable
internal data class NotifyTrafficEntity(
    val feedHeader: FeedHeaderEntity,
    val alerts: List<AlertEntity> = emptyList(),
)
