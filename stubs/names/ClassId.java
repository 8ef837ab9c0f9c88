/*
 * Stand-in for the Kotlin compiler's ClassId (bundled reflection internals, not served under this
 * name): a package name, a class name relative to it (Outer.Inner), and whether it is local.
 */
package names;

public final class ClassId {
    private final FqName packageFqName;
    private final FqName relativeClassName;
    private final boolean local;

    public ClassId(FqName packageFqName, FqName relativeClassName, boolean local) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.local = local;
    }

    /** The id of a top-level class: the package is the name less its last segment. */
    public static ClassId topLevel(FqName topLevelFqName) {
        return new ClassId(topLevelFqName.parent(), new FqName(topLevelFqName.shortName().asString()), false);
    }

    /** Reads "a/b/Outer.Inner": slashes part the package, dots the nested classes. */
    public static ClassId fromString(String string, boolean isLocal) {
        int slash = string.lastIndexOf('/');
        String packageName = slash < 0 ? "" : string.substring(0, slash).replace('/', '.');
        return new ClassId(new FqName(packageName), new FqName(string.substring(slash + 1)), isLocal);
    }

    public FqName getPackageFqName() {
        return packageFqName;
    }

    public FqName getRelativeClassName() {
        return relativeClassName;
    }

    public boolean isLocal() {
        return local;
    }

    /** The class this one is nested in, or null for a top-level class. */
    public ClassId getOuterClassId() {
        FqName parent = relativeClassName.parent();
        return parent.isRoot() ? null : new ClassId(packageFqName, parent, local);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassId)) {
            return false;
        }
        ClassId that = (ClassId) other;
        return packageFqName.equals(that.packageFqName) && relativeClassName.equals(that.relativeClassName) && local == that.local;
    }

    @Override
    public int hashCode() {
        return (packageFqName.hashCode() * 31 + relativeClassName.hashCode()) * 31 + Boolean.hashCode(local);
    }
}
