/*
 * Stand-in for kotlin-reflect's ReflectJavaElement (bundled reflection internals, not served under
 * this name): a Java class or member seen through reflection.
 */
package reflectjava;

public interface JavaElement {
}
