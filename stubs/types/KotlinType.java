/*
 * Stand-in for the Kotlin compiler's KotlinType (bundled reflection internals, not served under
 * this name).
 */
package types;

public interface KotlinType {
    TypeConstructor getConstructor();

    boolean isMarkedNullable();
}
