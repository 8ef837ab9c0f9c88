/*
 * Stand-in for the Kotlin compiler's LockBasedStorageManager as the Java resolver holds it
 * (bundled reflection internals, not served under this name).
 */
package storage;

public class LockingStorageManager implements StorageManager {

    @Override
    public <T> kotlin.Lazy<T> createLazyValue(kotlin.jvm.functions.Function0<? extends T> computable) {
        return kotlin.LazyKt.lazy(computable);
    }
}
