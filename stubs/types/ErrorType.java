/*
 * Stand-in for the Kotlin compiler's ErrorType (bundled reflection internals, not served under
 * this name): a type that could not be resolved.
 */
package types;

public interface ErrorType extends KotlinType {
}
