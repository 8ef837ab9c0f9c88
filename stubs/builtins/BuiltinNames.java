/*
 * Stand-in for the Kotlin compiler's StandardNames (bundled reflection internals, not served
 * under this name).
 */
package builtins;

import names.FqName;

public final class BuiltinNames {
    public static final FqName builtInFunction = new FqName("kotlin.Function");

    private BuiltinNames() {
    }
}
