/*
 * A value object for a camera move: a coordinate pair, a float zoom level and an animate flag that
 * the constructor always sets to false. Equality, hash and text use all three fields.
 */
package app.map;

import fragment.effects.SpecialEffectsUtils;

public final class SetCameraPositionData {
    public final kotlin.Pair<Double, Double> position;
    public final float zoomLevel;
    public final boolean animate;

    public int hashCode() {
        // position must be non-null. The zoom is folded in by SpecialEffectsUtils.combineHash
        // before the animate flag adds 0 or 1.
        int result = this.position.hashCode() * 31;
        result = SpecialEffectsUtils.combineHash(this.zoomLevel, result, 31);
        return result + (this.animate ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder("SetCameraPositionData(position=")).append(this.position).append(", zoomLevel=").append(this.zoomLevel).append(", animate=");
        boolean animate = this.animate;
        return SpecialEffectsUtils.appendBooleanChar(builder, animate, ')');
    }

    /**
     * The arguments come zoom first and position second, the reverse of the field order.
     */
    public SetCameraPositionData(float zoomLevel, kotlin.Pair<Double, Double> position) {
        this.position = position;
        this.zoomLevel = zoomLevel;
        this.animate = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetCameraPositionData)) {
            return false;
        } else {
            SetCameraPositionData that = (SetCameraPositionData)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.position, that.position)) {
                return false;
            } else if (Float.compare(this.zoomLevel, that.zoomLevel) != 0) {
                return false;
            } else if (this.animate != that.animate) {
                return false;
            } else {
                return true;
            }
        }
    }
}
