/*
 * Stand-in for Kotlin's string helpers as merged under this name (not served).
 */
package strings;

public final class Strings {
    private Strings() {
    }

    /** The text with every oldChar replaced by newChar. */
    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
