/*
 * Serializable alert record tying a transit cause and effect to selected entities, active time
 * ranges, texts and a bus line.
 */
package com.eltadex.esight.model.models.zenbus

import com.eltadex.esight.model.models.buslines.BusLineEntity
import kotlinx.serialization.Serializable
import transit.Cause as CauseEntity
import transit.Effect as EffectEntity

/**
 * Only id and entitySelector are required; missing fields decode as unread, no periods, and
 * unknown cause and effect.
 */
@Serializable
data class NotifyAlertEntity(
    val id: String,
    val read: Boolean = false,
    val activePeriod: List<TimeRangeEntity> = listOf(),
    val entitySelector: EntitySelectorEntity,
    val cause: CauseEntity = CauseEntity.UNKNOWN_CAUSE,
    val effect: EffectEntity = EffectEntity.UNKNOWN_EFFECT,
    val url: String? = null,
    val headerText: String? = null,
    val descriptionText: String? = null,
    val line: BusLineEntity? = null,
)
