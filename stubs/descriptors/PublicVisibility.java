/*
 * Stand-in for Kotlin reflection's Visibilities.Public under this name (not served under it).
 */
package descriptors;

public final class PublicVisibility extends Visibility {
    public static final PublicVisibility instance = new PublicVisibility();

    private PublicVisibility() {
        super("public", true);
    }
}
