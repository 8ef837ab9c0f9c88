/*
 * Stand-in for the domain form of a feed translation (missing from the tree): one text and its
 * language.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class TranslationEntity(
    val text: String,
    val language: String? = null,
)
