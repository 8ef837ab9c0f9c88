/*
 * Stand-in for the Kotlin compiler's KotlinBuiltIns (bundled reflection internals, not served
 * under this name): a module's built-in types, and checks for them.
 */
package types;

import java.util.Arrays;
import java.util.List;

import app.scopes.BuiltInsScope;
import descriptors.ClassDescriptor;
import descriptors.Classifier;
import names.FqName;
import resolve.DescriptorUtils;

public abstract class BuiltIns {
    private static final List<String> PRIMITIVES = Arrays.asList("kotlin.Boolean", "kotlin.Char", "kotlin.Byte",
            "kotlin.Short", "kotlin.Int", "kotlin.Float", "kotlin.Long", "kotlin.Double");

    public abstract KotlinType getStringType();

    public abstract KotlinType getAnyType();

    public abstract ClassDescriptor getBuiltInClassByName(String simpleName);

    /** A built-in class by its qualified name, such as kotlin.Cloneable. */
    public ClassDescriptor getBuiltInClassByFqName(FqName fqName) {
        return getBuiltInClassByName(fqName.shortName().asString());
    }

    /** The supertype of every class: Any. */
    public KotlinType getRootType() {
        return getAnyType();
    }

    /** The members of a package of the built-ins module. */
    public abstract BuiltInsScope scopeFor(FqName packageName);

    /** A non-null Boolean, Char, Byte, Short, Int, Float, Long or Double. */
    public static boolean isPrimitiveType(KotlinType type) {
        return !type.isMarkedNullable() && PRIMITIVES.contains(classNameOf(type));
    }

    /** A non-null String. */
    public static boolean isStringType(KotlinType type) {
        return !type.isMarkedNullable() && "kotlin.String".equals(classNameOf(type));
    }

    static String classNameOf(KotlinType type) {
        Classifier classifier = type.getConstructor().getDeclarationDescriptor();
        return classifier instanceof ClassDescriptor ? DescriptorUtils.getFqName(classifier).asString() : null;
    }
}
