/*
 * Stand-in for the Kotlin compiler's TypeUtils.acceptsNullable (bundled reflection internals, not
 * served under this name).
 */
package typesystem;

import types.KotlinType;

public final class TypeFlags {
    private TypeFlags() {
    }

    /** Whether null is a value of the type. */
    public static boolean allowsConstant(KotlinType type) {
        return type.isMarkedNullable();
    }
}
