/*
 * Stand-in for the Kotlin compiler's TypeProjection (bundled reflection internals, not served
 * under this name): one type argument, a star or a type with its variance.
 */
package types;

public interface TypeArgument {
    boolean isStarProjection();

    Variance getProjectionKind();

    KotlinType getType();
}
