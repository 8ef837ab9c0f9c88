/*
 * Stand-in for the GTFS-realtime TranslatedString message and its Translation (missing from the
 * tree): one text per language.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class TranslatedString(
    @ZenbusIndex(1)
    val translation: List<Translation> = emptyList(),
)

@Serializable
data class Translation(
    @ZenbusIndex(1)
    val text: String,
    @ZenbusIndex(2)
    val language: String? = null,
)
