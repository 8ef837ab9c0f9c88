/*
 * Stand-in for kotlin-reflect's BuiltInsResourceLoader (bundled reflection internals, not served
 * under this name), which a class finder holds.
 */
package storage;

public final class ClassStorage {
}
