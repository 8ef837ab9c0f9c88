/*
 * Stand-in for an R8-merged class under this name (several roles; not served). Here it is only the
 * type of the reflection context's resource loader.
 */
package androidx.appcompat.app;

public class e_2 {
}
