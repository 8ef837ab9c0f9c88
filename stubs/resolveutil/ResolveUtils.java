/*
 * Stand-in for the Kotlin compiler's Java resolution helpers (bundled reflection internals, not
 * served under this name).
 */
package resolveutil;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import app.reflect.resolve.MapStateHolder;
import attributes.TypeUsageAttributes;
import descriptors.FunctionDescriptorBase;
import members.ReflectField;

public final class ResolveUtils {
    private ResolveUtils() {
    }

    /**
     * The JVM descriptor as a key. The mask is Kotlin's default-argument mask: bit 0 set keeps the
     * return type (its default), clear drops it.
     */
    public static String jvmKey(FunctionDescriptorBase function, int defaults) {
        return function.computeJvmDescriptor((defaults & 1) != 0, true);
    }

    /** The annotations on the field. */
    public static List<?> resolveAnnotations(MapStateHolder.Context context, ReflectField field) {
        return Arrays.asList(field.member.getDeclaredAnnotations());
    }

    /** The Kotlin visibility of Java modifiers. */
    public static String toVisibility(int modifiers) {
        if (Modifier.isPublic(modifiers)) {
            return "public";
        }
        if (Modifier.isPrivate(modifiers)) {
            return "private";
        }
        if (Modifier.isProtected(modifiers)) {
            return Modifier.isStatic(modifiers) ? "protected_static" : "protected_and_package";
        }
        return "package";
    }

    /**
     * The attributes of a type use. The mask is Kotlin's default-argument mask over the three flags
     * after the usage: a set bit takes that flag's default (false, false, null).
     */
    public static TypeUsageAttributes typeAttributes(int usage, boolean isForAnnotationParameter, boolean isRaw,
            Object upperBound, int defaults) {
        return new TypeUsageAttributes(usage, (defaults & 1) == 0 && isForAnnotationParameter,
                (defaults & 2) == 0 && isRaw, (defaults & 4) == 0 ? upperBound : null);
    }
}
