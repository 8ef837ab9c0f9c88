package text;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin library, under the name the home's code uses. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Splits on any of the delimiters, case-sensitively; a limit of 0 keeps every part. */
    public static List<String> split$default(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
