/*
 * Stand-in for the Kotlin compiler's ConstantValue (bundled reflection internals, not served under
 * this name): a compile-time constant read from metadata.
 */
package constants;

public interface ConstantValue {
}
