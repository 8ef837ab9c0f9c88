/*
 * Stand-in for the Kotlin compiler's Variance (bundled reflection internals, not served under
 * this name): how a type argument is projected.
 */
package types;

public enum Variance {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
