/*
 * Stand-in for the numeric library's parameter function (ojAlgo's ParameterFunction, bundled under
 * another name; not served under it): pow(x, n) is invoke(x, n).
 */
package fastmath;

public interface Calculator {
    double pow(double value, int exponent);
}
