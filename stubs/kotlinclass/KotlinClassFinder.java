/*
 * Stand-in for the Kotlin compiler's KotlinClassFinder (bundled reflection internals, not served
 * under this name): finds the compiled Kotlin class of a class id.
 */
package kotlinclass;

public interface KotlinClassFinder {
}
