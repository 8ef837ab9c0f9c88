/*
 * Stand-in for the Kotlin compiler's JvmAnnotationNames (bundled reflection internals, renamed
 * c8.d0_2, not served): the qualified names of the annotations the class reader treats apart.
 */
package c8;

import names.FqName;

public final class d0_2 {
    /** kotlin.Metadata */
    public static final FqName a = new FqName("kotlin.Metadata");
    public static final FqName c = new FqName("java.lang.annotation.Target");
    public static final FqName d = new FqName("java.lang.annotation.Retention");
    public static final FqName f = new FqName("java.lang.annotation.Documented");
    public static final FqName g = new FqName("java.lang.annotation.Repeatable");
    public static final FqName h = new FqName("org.jetbrains.annotations.NotNull");
    public static final FqName i = new FqName("org.jetbrains.annotations.Nullable");

    private d0_2() {
    }
}
