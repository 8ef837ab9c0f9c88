/*
 * Stand-in for the Kotlin metadata's NameResolver (bundled reflection internals, not served under
 * this name): qualified class names ("a/b/Outer.Inner") by index.
 */
package tables;

public interface NameTable {
    String getQualifiedClassName(int index);

    boolean isLocalClassName(int index);
}
