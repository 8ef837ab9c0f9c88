/*
 * Serializable list of translations, decoding to an empty list when the field is absent.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class TranslatedStringEntity(
    val translation: List<TranslationEntity> = emptyList(),
)
