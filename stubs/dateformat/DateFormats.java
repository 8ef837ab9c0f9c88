/*
 * Stand-in for the bundled date-format factory (missing from the tree): a date format for a
 * pattern.
 */
package dateformat;

import java.text.SimpleDateFormat;

public final class DateFormats {

    private DateFormats() {
    }

    public static SimpleDateFormat create(String pattern) {
        return new SimpleDateFormat(pattern);
    }
}
