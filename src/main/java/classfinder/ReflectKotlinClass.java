/*
 * Pairs a loaded java.lang.Class with its KotlinClassHeader and exposes them as a
 * KotlinJvmBinaryClass. The ClassId and class-file path are both derived from the Class, and
 * identity rests on the Class alone.
 */
package classfinder;

import header.KotlinClassHeader;
import kotlinclass.KotlinJvmBinaryClass;
import names.ClassId;
import reflectjava.ClassIds;
import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinRuntime;
import strings.Strings;

public final class ReflectKotlinClass implements KotlinJvmBinaryClass {
    public final Class javaClass;
    public final KotlinClassHeader metadata;

    public ReflectKotlinClass(Class cls, KotlinClassHeader kotlinClassHeader) {
        this.javaClass = cls;
        this.metadata = kotlinClassHeader;
    }

    public final ClassId getClassId() {
        return ClassIds.classIdOf(this.javaClass);
    }

    /**
     * Maps the binary name to a resource path: "a.b.Outer$Inner" becomes "a/b/Outer$Inner.class",
     * and '$' is kept.
     */
    public final String getClassFileName() {
        String name = this.javaClass.getName();
        return Strings.replace(name, '.', '/') + ".class";
    }

    /**
     * Only javaClass is compared, so two instances holding different metadata for the same Class
     * are equal; hashCode below follows the same rule.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ReflectKotlinClass) {
            return Intrinsics.areEqual(this.javaClass, ((ReflectKotlinClass) obj).javaClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        String name = ReflectKotlinClass.class.getName();
        return name + ": " + this.javaClass;
    }
}
