/*
 * Holds a folding feature's bounds, type and state as a value object. The constructor rejects
 * bounds that are invalid for a fold, and equality, hashing and the string form all use the same
 * three fields.
 */
package app.bridge

import android.graphics.Rect

class HardwareFoldingFeature(
  val bounds: Rect,
  val type: FoldingFeature.Type,
  val state: FoldingFeature.State
) : FoldingFeature {

  init {
    // This passes when either the width or the height is non-zero, so a line-shaped rectangle such
    // as 0 wide and 800 tall is accepted; only a 0x0 rectangle fails.
    require(bounds.right - bounds.left != 0 || bounds.bottom - bounds.top != 0) { "Bounds must be non zero" }
    require(bounds.left == 0 || bounds.top == 0) {
      "Bounding rectangle must start at the top or left window edge for folding features"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact class must match, so an instance of a subclass never equals this one.
    if (HardwareFoldingFeature::class.java != other?.javaClass) return false
    other as HardwareFoldingFeature
    if (bounds != other.bounds) return false
    if (type != other.type) return false
    if (state != other.state) return false
    return true
  }

  override fun hashCode(): Int {
    var result = bounds.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + state.hashCode()
    return result
  }

  override fun toString(): String =
    "${HardwareFoldingFeature::class.java.simpleName} { $bounds, type=$type, state=$state }"
}
