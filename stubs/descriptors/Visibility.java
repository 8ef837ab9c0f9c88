/*
 * Stand-in for Kotlin reflection's Visibility under this name (not served under it): getName() is
 * internalDisplayName, getParentVisibility() normalize(), compareVisibility compareTo, which by
 * default ranks the private ones below public and gives null for any pair it can't rank.
 */
package descriptors;

public abstract class Visibility {
    public final String name;
    public final boolean isPublicAPI;

    public Visibility(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public String getName() {
        return this.name;
    }

    public Visibility getParentVisibility() {
        return this;
    }

    public Integer compareVisibility(Visibility visibility) {
        if (this == visibility) {
            return 0;
        }
        Integer first = rank(this);
        Integer second = rank(visibility);
        if (first == null || second == null || first.equals(second)) {
            return null;
        }
        return first - second;
    }

    private static Integer rank(Visibility visibility) {
        if (visibility == PrivateVisibility.instance || visibility == ProtectedVisibility.instance) {
            return 0;
        }
        return visibility == PublicVisibility.instance ? 2 : null;
    }

    @Override
    public final String toString() {
        return getName();
    }
}
