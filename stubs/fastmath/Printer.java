/*
 * Stand-in for the numeric library's unary double function (ojAlgo's UnaryFunction, bundled under
 * this name; not served under it): print(x) is invoke(x).
 */
package fastmath;

public interface Printer {
    double print(double value);
}
