package com.eltadex.esight.model.business

import kotlinx.serialization.Serializable

/** The pass import's wire types. */
object PassBMImpl {
    /** The body of a refused check-in lookup. */
    @Suppress("ClassName")
    @Serializable
    data class importPassError(val message: String)
}
