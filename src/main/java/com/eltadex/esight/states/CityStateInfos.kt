/*
 * Carries a city's id for the cached root state.
 */
package com.eltadex.esight.states

import kotlinx.serialization.Serializable

/**
 * Needed so it can nest inside serialized RootStateInfos.
 */
@Serializable
data class CityStateInfos(
    val id: String
)
