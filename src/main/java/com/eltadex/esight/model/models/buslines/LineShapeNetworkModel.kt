/*
 * Nested serializable classes mirror a JSON response path: result, "Siri", "LineShapeXXL", then
 * the "AnnotatedLineShapePoints" list. Every level defaults to null, so an absent key decodes as
 * null and callers must check each step before reaching the points.
 */
package com.eltadex.esight.model.models.buslines

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model représentant la forme de la ligne
 */
@Serializable
data class LineShapeNetworkModel(
    val result: Result? = null
) {
    @Serializable
    data class Result(
        @SerialName("Siri")
        val siri: Siri? = null
    ) {
        @Serializable
        data class Siri(
            @SerialName("LineShapeXXL")
            val lineShapes: LineShapes? = null
        ) {
            @Serializable
            data class LineShapes(
                @SerialName("AnnotatedLineShapePoints")
                val annotatedLineShapes: List<AnnotatedLineShape>? = null
            ) {
                /**
                 * points has no default, so a list entry without it fails decoding.
                 */
                @Serializable
                data class AnnotatedLineShape(
                    val points: String
                )
            }
        }
    }
}
