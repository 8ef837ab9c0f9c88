/*
 * Stand-in for the Kotlin compiler's UnsignedTypes (bundled reflection internals, not served under
 * this name).
 */
package types;

import java.util.Arrays;
import java.util.List;

public final class ConstantTypes {
    private static final List<String> UNSIGNED = Arrays.asList("kotlin.UByte", "kotlin.UShort", "kotlin.UInt",
            "kotlin.ULong");

    private ConstantTypes() {
    }

    /** UByte, UShort, UInt or ULong. */
    public static boolean contains(KotlinType type) {
        return UNSIGNED.contains(BuiltIns.classNameOf(type));
    }
}
