/*
 * Stand-in for the Kotlin compiler's UnwrappedType (bundled reflection internals, not served
 * under this name).
 */
package types;

public interface UnwrappedType extends KotlinType {
}
