/*
 * Stand-in for the Kotlin compiler's Name (bundled reflection internals, not served under this
 * name): the simple name of a declaration.
 */
package names;

public final class MemberName {
    private final String name;

    public MemberName(String name) {
        this.name = name;
    }

    /** A name as written in source; special names such as "<init>" are made otherwise. */
    public static MemberName identifier(String name) {
        return new MemberName(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemberName && name.equals(((MemberName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
