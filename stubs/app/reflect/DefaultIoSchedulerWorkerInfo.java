/*
 * Stand-in for an R8-merged helper class under this name (not served); here Kotlin's typeToString
 * of kotlin.reflect.TypesJVM.
 */
package app.reflect;

import java.lang.reflect.Type;

public final class DefaultIoSchedulerWorkerInfo {
    private DefaultIoSchedulerWorkerInfo() {
    }

    /** A class's name, with "[]" per array dimension; any other type's own text. */
    public static String typeToString(Type type) {
        if (!(type instanceof Class)) {
            return type.toString();
        }
        Class<?> klass = (Class<?>) type;
        int dimensions = 0;
        while (klass.isArray()) {
            klass = klass.getComponentType();
            dimensions++;
        }
        return klass.getName() + "[]".repeat(dimensions);
    }
}
