/*
 * Stand-in for the JSON-schema library's relative JSON pointer parser (renamed h0.i_2, missing
 * from the tree): a non-negative integer, then "#" or a JSON pointer, or nothing.
 */
package h0;

import app.format.RelativeJsonPointerException;

public final class i_2 {

    private final String input;

    public i_2(String input) {
        this.input = input;
    }

    /** Parses the whole input and throws if it is not a relative JSON pointer. */
    public void e() throws RelativeJsonPointerException {
        String s = input;
        int pos = 0;
        while (pos < s.length() && s.charAt(pos) >= '0' && s.charAt(pos) <= '9') {
            pos++;
        }
        // At least one digit, and no leading zero in a longer number.
        if (pos == 0 || (pos > 1 && s.charAt(0) == '0')) {
            throw new RelativeJsonPointerException(s);
        }
        String rest = s.substring(pos);
        if (rest.isEmpty() || rest.equals("#")) {
            return;
        }
        if (rest.charAt(0) != '/') {
            throw new RelativeJsonPointerException(s);
        }
        // Each "~" must be escaped as "~0" or "~1".
        for (int i = 0; i < rest.length(); i++) {
            if (rest.charAt(i) == '~'
                    && (i + 1 == rest.length() || (rest.charAt(i + 1) != '0' && rest.charAt(i + 1) != '1'))) {
                throw new RelativeJsonPointerException(s);
            }
        }
    }
}
