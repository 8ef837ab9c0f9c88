/*
 * Stand-in for kotlin-reflect's ReflectJavaClass (bundled reflection internals, not served under
 * this name): a Java class seen through reflection.
 */
package reflectjava;

public final class JavaClassWrapper implements JavaElement {
    public final Class<?> klass;

    public JavaClassWrapper(Class<?> klass) {
        this.klass = klass;
    }
}
