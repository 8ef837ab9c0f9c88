/*
 * Nested serializable classes mirror a bus-lines JSON response, so decoding walks result, Siri,
 * LinesDelivery, then each line entry.
 */
package com.eltadex.esight.model.models.buslines

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusLinesNetworkModel(
  val result: Result
) {
  @Serializable
  data class Result(
      @SerialName("Siri") val siri: Siri
  ) {
    @Serializable
    data class Siri(
        @SerialName("LinesDelivery") val linesDelivery: LinesDelivery
    ) {
      @Serializable
      data class LinesDelivery(
          @SerialName("AnnotatedLineRef") val annotatedLineRef: List<AnnotatedLineRef>
      ) {
        @Serializable
        data class AnnotatedLineRef(
            @SerialName("Categ") val categ: String,
            @SerialName("Color") val color: String,
            @SerialName("ColorText") val colorText: String,
            @SerialName("LineRef") val lineRef: String,
            @SerialName("LongName") val longName: String,
            @SerialName("SortOrder") val sortOrder: String? = null,
            @SerialName("ShortName") val shortName: String
        )
      }
    }
  }
}
