/*
 * Stand-in for the Kotlin compiler's StorageManager (bundled reflection internals, not served
 * under this name): makes the lazily computed values that descriptors hold.
 */
package storage;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public interface StorageManager {
    <T> Lazy<T> createLazyValue(Function0<? extends T> computable);
}
