/*
 * Derives rounding settings for decimal output: a MathContext from the digit count and rounding
 * mode, an epsilon from the digits, and a tolerance from the scale. The base constructor rejects a
 * null NumberFormat before any of this runs. Equality and hashing look only at the class, the
 * MathContext and the scale. That is enough, because epsilon and tolerance are computed from the
 * same digits and scale.
 */
package app.numeric2;

import fastmath.ItemProxy;
import fastmath.Printer;

import java.math.MathContext;
import java.math.RoundingMode;
import java.text.NumberFormat;

import numerics.DoubleConstants;

import evdevik.NumberFormats;

public final class PrecisionFormat extends NumberFormatBase {
    public static final MathContext DEFAULT_MATH_CONTEXT = MathContext.DECIMAL64;
    public final double epsilon;
    public final MathContext mathContext;
    public final int scale;
    public final double tolerance;

    public PrecisionFormat(NumberFormat numberFormat, int digits, int scale, RoundingMode roundingMode) {
        super(numberFormat);
        // MathContext throws for negative digits, so the epsilon branches only see zero or more
        // digits; zero falls back to the plain floor.
        this.mathContext = new MathContext(digits, roundingMode);
        if (digits > 0) {
            // For 16 digits the exponent is 1 - 16 = -15, so epsilon is midpoint to the -15th
            // power unless the floor is larger.
            this.epsilon = Math.max(DoubleConstants.epsilon, Math.pow(DoubleConstants.midpoint, (double) (1 - digits)));
        } else {
            this.epsilon = DoubleConstants.epsilon;
        }
        this.scale = scale;
        // Integer.MIN_VALUE is kept out because negating it overflows back to itself, which would
        // make -scale meaningless.
        if (scale > Integer.MIN_VALUE) {
            this.tolerance = Math.max(2.2250738585072014E-308d, DoubleConstants.scale * Math.pow(DoubleConstants.midpoint, (double) (-scale)));
            if (scale < 0) {
                Printer printer = ItemProxy.printer;
                double factor = DoubleConstants.lowerBound;
                int exponent = -scale;
                if (exponent < 0) {
                    factor = printer.print(ItemProxy.calculator.pow(DoubleConstants.midpoint, -exponent));
                } else {
                    // Multiplies lowerBound by midpoint once per unit of -scale; a scale of -3
                    // gives three multiplications.
                    for (; exponent > 0; exponent--) {
                        factor = factor * DoubleConstants.midpoint;
                    }
                }
                // the result of this call is not used
                printer.print(factor);
            } else {
                for (; scale > 0; scale--) {
                }
            }
        } else {
            this.tolerance = 2.2250738585072014E-308d;
        }
    }

    /**
     * Uses DECIMAL64's precision of 16 and its HALF_EVEN rounding, with a scale of 6.
     */
    public static PrecisionFormat createDefault() {
        return new PrecisionFormat(NumberFormats.getNumberFormat(2), DEFAULT_MATH_CONTEXT.getPrecision(), 6, DEFAULT_MATH_CONTEXT.getRoundingMode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj) || !(obj instanceof PrecisionFormat)) {
            return false;
        }
        PrecisionFormat precisionFormat = (PrecisionFormat) obj;
        if (this.mathContext == null) {
            if (precisionFormat.mathContext != null) {
                return false;
            }
        } else if (!this.mathContext.equals(precisionFormat.mathContext)) {
            return false;
        }
        if (this.scale != precisionFormat.scale) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((super.hashCode() * 31) + (this.mathContext == null ? 0 : this.mathContext.hashCode())) * 31 + this.scale;
    }

    @Override
    public final String toString() {
        // The default format renders as PrecisionFormat 16:6 HALF_EVEN.
        return PrecisionFormat.class.getSimpleName() + " " + this.mathContext.getPrecision() + ":" + this.scale + " " + this.mathContext.getRoundingMode().toString();
    }
}
