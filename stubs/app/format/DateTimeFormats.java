/*
 * Stand-in for the JSON-schema library's date-time format (missing from the tree): RFC 3339
 * date-time with optional fraction of a second and a zone offset.
 */
package app.format;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Arrays;

public final class DateTimeFormats {

    public static final DateTimeFormatter FORMATTER = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd'T'HH:mm:ss")
            .appendOptional(TemporalFormatValidator.FRACTION_FORMATTER)
            .appendPattern("XXX")
            .toFormatter();

    /** The accepted forms, shown in error messages. */
    public static final String EXPECTED =
            Arrays.asList("yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.[0-9]{1,9}Z").toString();

    private DateTimeFormats() {
    }
}
