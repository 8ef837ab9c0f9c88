/*
 * Stand-in for kotlin-reflect's KTypeImpl (bundled reflection internals, renamed o7.w_2, not
 * served): a reflected type, shown by its text.
 */
package o7;

public class w_2 {
    public final String text;

    public w_2(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
