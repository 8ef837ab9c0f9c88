/*
 * Stand-in for the Kotlin compiler's LockBasedStorageManager as the Java resolver holds it
 * (bundled reflection internals, not served under this name).
 */
package storage;

public class LockingStorageManager {
}
