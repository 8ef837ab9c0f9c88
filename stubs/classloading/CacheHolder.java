/*
 * Stand-in for kotlin-reflect's tryLoadClass (bundled reflection internals, not served under this
 * name).
 */
package classloading;

public final class CacheHolder {
    private CacheHolder() {
    }

    /** The class of this binary name through the class loader, not initialised; null if absent. */
    public static Class<?> tryLoadClass(ClassLoader classLoader, String name) {
        try {
            return Class.forName(name, false, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
