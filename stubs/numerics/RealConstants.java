/*
 * Stand-in for the numeric library's BigDecimal constants (ojAlgo's BigMath, bundled as
 * numerics.RealConstants; the served ojAlgo holds it only under its own name). DoubleConstants
 * reads each as a double, in declaration order: the integers, NEG, the unit fractions, then e, pi,
 * pi/2, 2pi and the square roots of 2, pi and 2pi.
 */
package numerics;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Holds constants made with DECIMAL128, so each value keeps at most 34 significant digits. The
 * literals for e, pi and the roots are rounded when built. Each unit fraction is one divided by
 * the matching integer, so CONSTANT_18 is 0.3333333333333333333333333333333333 with 34 threes,
 * while CONSTANT_28 is exactly 0.01. HALF_PI's literal carries one more digit than PI's, but both
 * end up rounded to the same 34 digits.
 */
public final class RealConstants {
    /** ZERO */
    public static final BigDecimal CONSTANT_1 = new BigDecimal("0", MathContext.DECIMAL128);
    /** ONE */
    public static final BigDecimal CONSTANT_2 = new BigDecimal("1", MathContext.DECIMAL128);
    /** TWO */
    public static final BigDecimal CONSTANT_3 = new BigDecimal("2", MathContext.DECIMAL128);
    /** THREE */
    public static final BigDecimal CONSTANT_4 = new BigDecimal("3", MathContext.DECIMAL128);
    /** FOUR */
    public static final BigDecimal CONSTANT_5 = new BigDecimal("4", MathContext.DECIMAL128);
    /** FIVE */
    public static final BigDecimal CONSTANT_6 = new BigDecimal("5", MathContext.DECIMAL128);
    /** SIX */
    public static final BigDecimal CONSTANT_7 = new BigDecimal("6", MathContext.DECIMAL128);
    /** SEVEN */
    public static final BigDecimal CONSTANT_8 = new BigDecimal("7", MathContext.DECIMAL128);
    /** EIGHT */
    public static final BigDecimal CONSTANT_9 = new BigDecimal("8", MathContext.DECIMAL128);
    /** NINE */
    public static final BigDecimal CONSTANT_10 = new BigDecimal("9", MathContext.DECIMAL128);
    /** TEN */
    public static final BigDecimal CONSTANT_11 = new BigDecimal("10", MathContext.DECIMAL128);
    /** ELEVEN */
    public static final BigDecimal CONSTANT_12 = new BigDecimal("11", MathContext.DECIMAL128);
    /** TWELVE */
    public static final BigDecimal CONSTANT_13 = new BigDecimal("12", MathContext.DECIMAL128);
    /** HUNDRED */
    public static final BigDecimal CONSTANT_14 = new BigDecimal("100", MathContext.DECIMAL128);
    /** THOUSAND */
    public static final BigDecimal CONSTANT_15 = new BigDecimal("1000", MathContext.DECIMAL128);
    /** NEG */
    public static final BigDecimal CONSTANT_16 = new BigDecimal("-1", MathContext.DECIMAL128);
    /** HALF */
    public static final BigDecimal CONSTANT_17 = CONSTANT_2.divide(CONSTANT_3, MathContext.DECIMAL128);
    /** THIRD */
    public static final BigDecimal CONSTANT_18 = CONSTANT_2.divide(CONSTANT_4, MathContext.DECIMAL128);
    /** QUARTER */
    public static final BigDecimal CONSTANT_19 = CONSTANT_2.divide(CONSTANT_5, MathContext.DECIMAL128);
    /** FIFTH */
    public static final BigDecimal CONSTANT_20 = CONSTANT_2.divide(CONSTANT_6, MathContext.DECIMAL128);
    /** SIXTH */
    public static final BigDecimal CONSTANT_21 = CONSTANT_2.divide(CONSTANT_7, MathContext.DECIMAL128);
    /** SEVENTH */
    public static final BigDecimal CONSTANT_22 = CONSTANT_2.divide(CONSTANT_8, MathContext.DECIMAL128);
    /** EIGHTH */
    public static final BigDecimal CONSTANT_23 = CONSTANT_2.divide(CONSTANT_9, MathContext.DECIMAL128);
    /** NINTH */
    public static final BigDecimal CONSTANT_24 = CONSTANT_2.divide(CONSTANT_10, MathContext.DECIMAL128);
    /** TENTH */
    public static final BigDecimal CONSTANT_25 = CONSTANT_2.divide(CONSTANT_11, MathContext.DECIMAL128);
    /** ELEVENTH */
    public static final BigDecimal CONSTANT_26 = CONSTANT_2.divide(CONSTANT_12, MathContext.DECIMAL128);
    /** TWELFTH */
    public static final BigDecimal CONSTANT_27 = CONSTANT_2.divide(CONSTANT_13, MathContext.DECIMAL128);
    /** HUNDREDTH */
    public static final BigDecimal CONSTANT_28 = CONSTANT_2.divide(CONSTANT_14, MathContext.DECIMAL128);
    /** THOUSANDTH */
    public static final BigDecimal CONSTANT_29 = CONSTANT_2.divide(CONSTANT_15, MathContext.DECIMAL128);
    /** E */
    public static final BigDecimal CONSTANT_30 = new BigDecimal("2.71828182845904523536028747135266249775724709369996", MathContext.DECIMAL128);
    /** PI */
    public static final BigDecimal CONSTANT_31 = new BigDecimal("3.14159265358979323846264338327950288419716939937511", MathContext.DECIMAL128);
    /** HALF_PI */
    public static final BigDecimal CONSTANT_32 = new BigDecimal("1.570796326794896619231321691639751442098584699687555", MathContext.DECIMAL128);
    /** TWO_PI */
    public static final BigDecimal CONSTANT_33 = new BigDecimal("6.28318530717958647692528676655900576839433879875022", MathContext.DECIMAL128);
    /** SQRT_TWO */
    public static final BigDecimal CONSTANT_34 = new BigDecimal("1.414213562373095048801688724209697944667362993627183", MathContext.DECIMAL128);
    /** SQRT_PI */
    public static final BigDecimal CONSTANT_35 = new BigDecimal("1.772453850905516027298167483341145273244551800808704", MathContext.DECIMAL128);
    /** SQRT_TWO_PI */
    public static final BigDecimal CONSTANT_36 = new BigDecimal("2.506628274631000502415765284811045390023863345559354", MathContext.DECIMAL128);

    private RealConstants() {
    }
}
