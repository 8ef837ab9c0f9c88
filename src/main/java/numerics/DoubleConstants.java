/*
 * Fills static doubles at class load. lowerBound, upperBound, midpoint and scale take the
 * doubleValue of four RealConstants entries, and epsilon is set to 2^-52, the gap between 1.0 and
 * the next larger double. The block then measures float and double rounding near 1.0 with halving
 * loops.
 */
package numerics;

public abstract class DoubleConstants {
    public static final double lowerBound;
    public static final double upperBound;
    public static final double midpoint;
    public static final double scale;
    public static final double epsilon;

    static {
        RealConstants.CONSTANT_1.doubleValue();
        lowerBound = RealConstants.CONSTANT_2.doubleValue();
        upperBound = RealConstants.CONSTANT_3.doubleValue();
        RealConstants.CONSTANT_4.doubleValue();
        RealConstants.CONSTANT_5.doubleValue();
        double separation = RealConstants.CONSTANT_6.doubleValue();
        RealConstants.CONSTANT_7.doubleValue();
        RealConstants.CONSTANT_8.doubleValue();
        RealConstants.CONSTANT_9.doubleValue();
        RealConstants.CONSTANT_10.doubleValue();
        double granularity = RealConstants.CONSTANT_11.doubleValue();
        midpoint = granularity;
        RealConstants.CONSTANT_12.doubleValue();
        RealConstants.CONSTANT_13.doubleValue();
        RealConstants.CONSTANT_14.doubleValue();
        RealConstants.CONSTANT_15.doubleValue();
        RealConstants.CONSTANT_16.doubleValue();
        double rangeSpan = RealConstants.CONSTANT_17.doubleValue();
        scale = rangeSpan;
        RealConstants.CONSTANT_18.doubleValue();
        RealConstants.CONSTANT_19.doubleValue();
        RealConstants.CONSTANT_20.doubleValue();
        RealConstants.CONSTANT_21.doubleValue();
        RealConstants.CONSTANT_22.doubleValue();
        RealConstants.CONSTANT_23.doubleValue();
        RealConstants.CONSTANT_24.doubleValue();
        RealConstants.CONSTANT_25.doubleValue();
        RealConstants.CONSTANT_26.doubleValue();
        RealConstants.CONSTANT_27.doubleValue();
        RealConstants.CONSTANT_28.doubleValue();
        RealConstants.CONSTANT_29.doubleValue();
        RealConstants.CONSTANT_30.doubleValue();
        RealConstants.CONSTANT_31.doubleValue();
        RealConstants.CONSTANT_32.doubleValue();
        RealConstants.CONSTANT_33.doubleValue();
        RealConstants.CONSTANT_34.doubleValue();
        RealConstants.CONSTANT_35.doubleValue();
        RealConstants.CONSTANT_36.doubleValue();
        double halfWide = Math.pow(2.0, -966.0);
        double halfSmall = Math.pow(2.0, -52.0);
        epsilon = halfSmall;
        // Probe the smallest float/double steps that still change 1.0
        float maxCheck = 1.0F;
        // Halves until adding to 1.0F no longer changes it. Under round-to-nearest-even, 1 + 2^-24
        // ties back to 1.0F, so maxCheck ends at 2^-24.
        while (maxCheck + 1.0F > 1.0F) {
            maxCheck /= 2.0F;
        }
        float minCheck = 1.0F;
        // Below 1.0, floats are spaced twice as finely, so 1 - 2^-25 is the first tie back to
        // 1.0F. minCheck ends at 2^-25, which makes eps 2^-24.
        while (1.0F - minCheck < 1.0F) {
            minCheck /= 2.0F;
        }
        double eps = Math.max(maxCheck, minCheck);
        double maxD = 1.0;
        // The same probe in double precision: maxD ends at 2^-53 and minD at 2^-54, so epsilon0 is
        // 2^-53, half of epsilon.
        while (maxD + 1.0 > 1.0) {
            maxD /= 2.0;
        }
        double minD = 1.0;
        while (1.0 - minD < 1.0) {
            minD /= 2.0;
        }
        double epsilon0 = Math.max(maxD, minD);
    }
}
