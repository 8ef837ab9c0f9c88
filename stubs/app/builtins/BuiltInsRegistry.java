/*
 * Stand-in for the Kotlin compiler's DefaultBuiltIns.Instance (bundled reflection internals, not
 * served under this name): the built-ins in use, set by whoever creates them.
 */
package app.builtins;

import types.BuiltIns;

public final class BuiltInsRegistry {
    public static BuiltIns builtIns;

    private BuiltInsRegistry() {
    }
}
