/*
 * Stand-in for the numeric library's function constants (ojAlgo's PrimitiveMath, bundled under
 * this name; not served under it): printer divides one by its argument, calculator is POWER (an
 * integer power by repeated multiplication; a negative one is the reciprocal of the positive).
 */
package fastmath;

public final class ItemProxy {
    public static final Printer printer = value -> 1.0d / value;
    public static final Calculator calculator = new Calculator() {
        @Override
        public double pow(double value, int exponent) {
            if (exponent < 0) {
                return printer.print(pow(value, -exponent));
            }
            double result = 1.0d;
            for (int p = 0; p < exponent; p++) {
                result *= value;
            }
            return result;
        }
    };

    private ItemProxy() {
    }
}
