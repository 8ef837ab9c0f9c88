/*
 * Stand-in for the Kotlin compiler's Visibility (bundled reflection internals, renamed u7.p_2, not
 * served): a declaration's visibility, ranked from private to public.
 */
package u7;

public class p_2 {
    public final String name;
    /** Wider visibilities rank higher; a negative rank can't be compared with the others. */
    public final int rank;

    public p_2(String name, int rank) {
        this.name = name;
        this.rank = rank;
    }
}
