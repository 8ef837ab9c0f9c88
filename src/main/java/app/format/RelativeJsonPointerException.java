/*
 * Checked exception whose message reports a string that fails as a relative JSON Pointer.
 */
package app.format;

public final class RelativeJsonPointerException extends Exception {

    public RelativeJsonPointerException(String value) {
        super(String.format("[%s] is not a valid relative JSON Pointer", new Object[]{value}));
    }
}
