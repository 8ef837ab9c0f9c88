package classfinder;

import deserialization.ClassFinder;

/**
 * Holds the class finder and resource loader exactly as passed in, both final.
 */
public final class ReflectContext {
    public final ClassFinder kotlinClassFinder;
    public final androidx.appcompat.app.e_2 resourceLoader;

    public ReflectContext(ClassFinder classFinder, androidx.appcompat.app.e_2 resourceLoader) {
        this.kotlinClassFinder = classFinder;
        this.resourceLoader = resourceLoader;
    }
}
