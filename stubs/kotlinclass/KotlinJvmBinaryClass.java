/*
 * Stand-in for the Kotlin compiler's KotlinJvmBinaryClass (bundled reflection internals, not
 * served under this name): a compiled Kotlin class and its metadata.
 */
package kotlinclass;

public interface KotlinJvmBinaryClass {
}
