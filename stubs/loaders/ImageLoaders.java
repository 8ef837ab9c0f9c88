/*
 * Stand-in for kotlin-reflect's ReflectKotlinClass.Factory (bundled reflection internals, not
 * served under this name).
 */
package loaders;

import classfinder.ReflectKotlinClass;
import header.KotlinClassHeader;
import kotlin.Metadata;

public final class ImageLoaders {
    private ImageLoaders() {
    }

    /** The class with its Kotlin metadata, or null for a class that Kotlin did not compile. */
    public static ReflectKotlinClass fromClass(Class<?> klass) {
        Metadata metadata = klass.getDeclaredAnnotation(Metadata.class);
        return metadata == null ? null : new ReflectKotlinClass(klass, new KotlinClassHeader(metadata));
    }
}
