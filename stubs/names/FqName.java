/*
 * Stand-in for the Kotlin compiler's FqName (bundled reflection internals, not served under this
 * name): a dotted qualified name; the empty name is the root package.
 */
package names;

public final class FqName {
    private final String fqName;

    public FqName(String fqName) {
        this.fqName = fqName;
    }

    public String asString() {
        return fqName;
    }

    public boolean isRoot() {
        return fqName.isEmpty();
    }

    /** The name without its last segment; the root for a one-segment name. */
    public FqName parent() {
        int dot = fqName.lastIndexOf('.');
        return new FqName(dot < 0 ? "" : fqName.substring(0, dot));
    }

    /** The last segment. */
    public MemberName shortName() {
        return new MemberName(fqName.substring(fqName.lastIndexOf('.') + 1));
    }

    /** This name with one more segment. */
    public FqName child(MemberName name) {
        return new FqName(isRoot() ? name.asString() : fqName + "." + name.asString());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && fqName.equals(((FqName) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
