/*
 * Stand-in for the Kotlin compiler's BuiltInsLoader (bundled reflection internals, not served
 * under this name): the service that loads the built-in declarations, found through
 * META-INF/services.
 */
package app.builtins;

public interface BuiltInsLoader {
}
