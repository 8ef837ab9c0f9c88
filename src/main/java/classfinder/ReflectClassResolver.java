/*
 * Turns a ClassRequest's ClassId into a JVM binary class name and asks CacheHolder to load it
 * through the held class loader. A found Class is wrapped in a JavaClassWrapper, and a miss gives
 * null.
 */
package classfinder;

import classloading.CacheHolder;
import lookup.ClassRequest;
import names.ClassId;
import names.FqName;
import reflectjava.JavaClassWrapper;
import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinRuntime;
import strings.Strings;

public final class ReflectClassResolver {
    public final ClassLoader classLoader;

    public ReflectClassResolver(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public final JavaClassWrapper findKotlinClass(ClassRequest classRequest) {
        String str;
        ClassId classId = classRequest.classId;
        FqName packageFqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
        // Nested classes use '$' in binary names
        String replace = Strings.replace(classId.getRelativeClassName().asString(), '.', '$');
        // Classes in the root package take no prefix: package "a.b" with relative name
        // "Outer.Inner" gives "a.b.Outer$Inner", while the root package gives "Outer$Inner".
        if (packageFqName.isRoot()) {
            str = replace;
        } else {
            str = "" + packageFqName.asString() + "." + replace;
        }
        Class tryLoadClass = CacheHolder.tryLoadClass(this.classLoader, str);
        // A null from tryLoadClass is passed on as null rather than thrown, so callers must check
        // the result.
        return tryLoadClass != null ? new JavaClassWrapper((Class<?>) tryLoadClass) : null;
    }
}
