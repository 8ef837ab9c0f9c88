/*
 * Stand-in for Kotlin reflection's Visibilities.Local under this name (not served under it).
 */
package descriptors;

public final class LocalVisibility extends Visibility {
    public static final LocalVisibility instance = new LocalVisibility();

    private LocalVisibility() {
        super("local", false);
    }
}
