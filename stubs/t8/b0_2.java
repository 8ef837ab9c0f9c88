/*
 * Stand-in for the Kotlin compiler's built-ins package fragment provider (bundled reflection
 * internals, renamed t8.b0_2, not served).
 */
package t8;

public interface b0_2 {
}
