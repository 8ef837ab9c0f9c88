/*
 * Stand-in for the Kotlin compiler's LockBasedStorageManager (bundled reflection internals, not
 * served under this name): the lock that lazy values are computed under.
 */
package storage;

public class LockBasedStorage {
}
