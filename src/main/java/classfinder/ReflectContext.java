/*
 * Holds a ReflectKotlinClassFinder and a resource loader together so both travel as one value; it
 * adds no behavior of its own.
 */
package classfinder;

public final class ReflectContext {
    public final ReflectKotlinClassFinder kotlinClassFinder;
    public final androidx.appcompat.app.e_2 resourceLoader;

    public ReflectContext(ReflectKotlinClassFinder classFinder, androidx.appcompat.app.e_2 resourceLoader) {
        this.kotlinClassFinder = classFinder;
        this.resourceLoader = resourceLoader;
    }
}
