/*
 * Exposes a DoubleArray as a numeric series built from the constructor's start and end. length
 * reports end, stride reports start, and strided reads go through a SampledList built with start.
 * The constructor also passes start and end to three SqlTypes selectors, and equality against any
 * NumericArray uses ArrayEquality with the standard tolerances.
 */
package app.numeric

import sqltype.SqlTypes
import equality.ArrayEquality
import k6.m_2
import ordering.Ordering
import app.series.DoubleArraySeries
import app.series.SampledList
import shapes.Shaped
import tolerance.Tolerances
import typeids.TypeIds

class DoubleRangeArray(
  data: DoubleArray,
  private val start: Int,
  private val end: Int
): DoubleArraySeries(data), NumericArray, Shaped {

  private val view = SampledList(this, start.toLong())

  override val length: Long
    get() = end.toLong()

  override val stride: Long
    get() = start.toLong()

  override fun getStrided(position: Long, stride: Long) =
    view.getStrided(position, stride)

  override fun equals(other: Any?): Boolean =
    if (other is NumericArray) ArrayEquality.matches(this, other, Tolerances.standard()) else super.equals(other)

  /**
   * The hash starts from count + 31 and multiplies by each element, truncating to Int at every
   * step; for example, elements 2.0 and 0.5 give 33, then 66, then 33.
   */
  override fun hashCode(): Int {
    val count = count().toInt()
    var result = count + 31
    for (i in 0..<count) {
      result = (doubleAt(i.toLong()) * result).toInt()
    }
    return result
  }

  init {
    start.toLong().let { x ->
      val y = end.toLong()
      SqlTypes.selectYType(x, y)
      SqlTypes.selectBType(x, y)
      SqlTypes.selectEType(x, y)
    }
  }

  override fun toString(): String = m_2.describe(this)

  companion object {
    init {
      Ordering.values()
      TypeIds.of(DoubleRangeArray::class.java).hash % 8L
    }
  }
}
