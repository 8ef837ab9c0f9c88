/*
 * Serializable alert combining transit cause and effect enums with active periods, entity
 * selectors and optional translated texts.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable
import transit.Cause as CauseEntity
import transit.Effect as EffectEntity

/**
 * Only entitySelector has no default, so decoded input must contain it.
 */
@Serializable
data class AlertEntity(
    val read: Boolean = false,
    val activePeriod: List<TimeRangeEntity> = emptyList(),
    val entitySelector: List<EntitySelectorEntity>,
    val cause: CauseEntity = CauseEntity.UNKNOWN_CAUSE,
    val effect: EffectEntity = EffectEntity.UNKNOWN_EFFECT,
    val url: TranslatedStringEntity? = null,
    val headerText: TranslatedStringEntity? = null,
    val descriptionText: TranslatedStringEntity? = null
)
