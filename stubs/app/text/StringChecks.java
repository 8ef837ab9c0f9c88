/*
 * Stand-in for Kotlin's text helpers (StringsKt) as renamed to this name (not served): hands on to
 * kotlin.text.StringsKt.
 */
package app.text;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(CharSequence text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
