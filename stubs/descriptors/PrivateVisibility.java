/*
 * Stand-in for Kotlin reflection's Visibilities.Private under this name (not served under it).
 */
package descriptors;

public final class PrivateVisibility extends Visibility {
    public static final PrivateVisibility instance = new PrivateVisibility();

    private PrivateVisibility() {
        super("private", false);
    }
}
