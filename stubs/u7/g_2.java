/*
 * Stand-in for the Kotlin compiler's ClassDescriptor (bundled reflection internals, renamed u7.g_2,
 * not served): a class's declaration, which knows the Java class it stands for.
 */
package u7;

public interface g_2 {
    /** The Java class declared, or null when it has none. */
    Class<?> javaClass();
}
