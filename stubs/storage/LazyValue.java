/*
 * Stand-in for the Kotlin compiler's LockBasedNotNullLazyValue (bundled reflection internals, not
 * served under this name): a computation held for later, in a storage manager.
 */
package storage;

import kotlin.jvm.functions.Function0;

public class LazyValue {
    public final LockBasedStorage storage;
    public final Function0<?> computable;

    public LazyValue(LockBasedStorage storage, Function0<?> computable) {
        this.storage = storage;
        this.computable = computable;
    }
}
