/*
 * Stand-in for the holder of two built-in package names whose scopes are looked up lazily
 * (bundled reflection internals, merged under this name; not served).
 */
package app.builtins;

import names.FqName;

public final class LottieLoaderBinding {
    public final FqName primaryName;
    public final FqName secondaryName;

    public LottieLoaderBinding(FqName primaryName, FqName secondaryName) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
    }
}
