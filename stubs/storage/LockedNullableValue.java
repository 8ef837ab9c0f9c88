/*
 * Stand-in for the Kotlin compiler's LockBasedNullableLazyValue (bundled reflection internals,
 * not served under this name): a computation that may give null, held for later in a storage
 * manager.
 */
package storage;

import kotlin.jvm.functions.Function0;

public class LockedNullableValue {
    public final LockingStorageManager storageManager;
    public final Function0<?> computable;

    public LockedNullableValue(LockingStorageManager storageManager, Function0<?> computable) {
        this.storageManager = storageManager;
        this.computable = computable;
    }
}
