/*
 * Stand-in for the Kotlin runtime's merged internal error (bundled reflection internals, renamed
 * t6.g_2, not served): kind 2 is a reflection internal error.
 */
package t6;

public class g_2 extends Error {
    public final int kind;

    public g_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
