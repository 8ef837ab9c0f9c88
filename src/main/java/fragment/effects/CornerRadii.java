/*
 * Immutable set of four corner radii, all set from one non-negative value. Equality compares the
 * four floats by value, and a label string is built from the class name and the radii.
 */
package fragment.effects;

public final class CornerRadii {
    public final String description;
    public final float topLeft;
    public final float topRight;

    public CornerRadii(float radius) {
        // For radius 8.0 the label is fragment.effects.CornerRadii-8.0,8.0,8.0,8.0. The label
        // takes no part in equals or hashCode.
        this.description = CornerRadii.class.getName() + '-' + radius + ',' + radius + ',' + radius + ',' + radius;
        this.topLeft = radius;
        this.topRight = radius;
        this.bottomRight = radius;
        this.bottomLeft = radius;
        // The check runs after the fields are assigned. A NaN radius also fails, because every
        // comparison with NaN is false.
        if (!(radius >= 0.0f && radius >= 0.0f && radius >= 0.0f && radius >= 0.0f)) {
            throw new IllegalArgumentException("All radii must be >= 0.".toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CornerRadii) && this.topLeft == ((CornerRadii) obj).topLeft && this.topRight == ((CornerRadii) obj).topRight && this.bottomRight == ((CornerRadii) obj).bottomRight && this.bottomLeft == ((CornerRadii) obj).bottomLeft;
    }

    /**
     * Expands to ((bits(topLeft)*31 + bits(topRight))*31 + bits(bottomRight))*31 +
     * bits(bottomLeft), with int overflow wrapping.
     */
    public final int hashCode() {
        return Float.floatToIntBits(this.bottomLeft) + SpecialEffectsUtils.combineHash(this.bottomRight, SpecialEffectsUtils.combineHash(this.topRight, Float.floatToIntBits(this.topLeft) * 31, 31), 31);
    }

    public final float bottomRight;

    public final float bottomLeft;
}
