/*
 * Stand-in for Kotlin reflection's Visibilities.PrivateToThis under this name (not served under it).
 */
package descriptors;

public final class ProtectedVisibility extends Visibility {
    public static final ProtectedVisibility instance = new ProtectedVisibility();

    private ProtectedVisibility() {
        super("private_to_this", false);
    }
}
