/*
 * Stand-in for the Kotlin compiler's JavaResolverComponents as R8 names it (bundled reflection
 * internals, not served): the module and the storage manager that RegionLogDao's resolver-context
 * state hands out.
 */
package f8;

import descriptors.ModuleDescriptor;
import storage.LockingStorageManager;

public final class a_2 {
    public final LockingStorageManager a;
    public final ModuleDescriptor o;

    public a_2(LockingStorageManager storageManager, ModuleDescriptor module) {
        this.a = storageManager;
        this.o = module;
    }
}
