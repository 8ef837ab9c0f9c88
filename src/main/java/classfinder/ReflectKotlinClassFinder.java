/*
 * Finds classes for a KotlinClassFinder by binary name. findClassData turns a ClassId into that
 * name and delegates to findClassByName, which loads the class through the held class loader. The
 * class is kept only if ImageLoaders.fromClass yields a ReflectKotlinClass. A class that is not
 * found, or a null from fromClass, ends in null instead of an exception.
 */
package classfinder;

import classloading.CacheHolder;
import kotlinclass.BinaryClassWrapper;
import kotlinclass.KotlinClassFinder;
import loaders.ImageLoaders;
import metadata.JvmMetadataVersion;
import names.ClassId;
import names.FqName;
import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinRuntime;
import storage.ClassStorage;
import strings.Strings;

public final class ReflectKotlinClassFinder implements KotlinClassFinder {
    public final ClassLoader classLoader;
    public final ClassStorage storage;

    public ReflectKotlinClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.storage = new ClassStorage();
    }

    /**
     * Expects a binary name with '$' for nested classes, as built by findClassData.
     */
    public final BinaryClassWrapper findClassByName(String str) {
        Class tryLoadClass = CacheHolder.tryLoadClass(this.classLoader, str);
        if (tryLoadClass == null) {
            return null;
        }
        // fromClass decides whether the loaded class is usable here, so a class that loads can
        // still give null.
        ReflectKotlinClass fromClass = ImageLoaders.fromClass(tryLoadClass);
        if (fromClass == null) {
            return null;
        }
        return new BinaryClassWrapper(fromClass);
    }

    public final BinaryClassWrapper findClassData(ClassId classId, JvmMetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        // Nested classes use '$' in binary names
        String replace = Strings.replace(classId.getRelativeClassName().asString(), '.', '$');
        FqName packageFqName = classId.getPackageFqName();
        String str = replace;
        // Same naming as ReflectClassResolver: package "a.b" plus "Outer$Inner" gives
        // "a.b.Outer$Inner", and a root package leaves just "Outer$Inner".
        if (!packageFqName.isRoot()) {
            str = packageFqName + "." + replace;
        }
        return findClassByName(str);
    }
}
