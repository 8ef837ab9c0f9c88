/*
 * Stand-in for the Kotlin compiler's Visibilities (bundled reflection internals, renamed u7.r_2,
 * not served): compares two visibilities.
 */
package u7;

public final class r_2 {
    /** Positive when a is wider than b, zero when equal, null when they can't be compared. */
    public static Integer b(p_2 a, p_2 b) {
        if (a == b) {
            return 0;
        }
        if (a.rank < 0 || b.rank < 0) {
            return null;
        }
        return Integer.compare(a.rank, b.rank);
    }
}
