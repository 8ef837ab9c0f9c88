/*
 * Stand-in for the Kotlin compiler's SimpleType (bundled reflection internals, not served under
 * this name): a type that is not flexible.
 */
package types;

public interface SimpleType extends UnwrappedType {
}
