/*
 * Cached form of the root state, stored and loaded under "ROOTSTATE".
 */
package com.eltadex.esight.states

import kotlinx.serialization.Serializable

/**
 * Null city default lets the empty fallback RootStateInfos() be built when nothing is cached.
 */
@Serializable
data class RootStateInfos(
    val city: CityStateInfos? = null
)
