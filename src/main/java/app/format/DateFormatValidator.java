/*
 * Checks date strings through the shared parse-and-report logic of TemporalFormatValidator,
 * choosing the formatter and the expected-pattern text from kind, and naming the format from kind
 * as well.
 */
package app.format;

import java.time.format.DateTimeFormatter;

import java.util.Collections;

public final class DateFormatValidator extends TemporalFormatValidator {

    public final int kind;

    public DateFormatValidator(int kind) {
        // Any kind other than 1 gets the ISO local date parser and the expected text
        // "[yyyy-MM-dd]", since a one-element list prints with brackets; kind 1 takes both from
        // DateTimeFormats.
        super(
                kind != 1 ?
                        DateTimeFormatter.ISO_LOCAL_DATE :
                        DateTimeFormats.FORMATTER,
                kind != 1 ?
                        Collections
                                .singletonList("yyyy-MM-dd")
                                .toString() :
                        DateTimeFormats.EXPECTED
        );
        this.kind = kind;
    }

    @Override
    public String b() {
        // Only kind 0 is named "date"; every other kind, including 1, reports "date-time".
        return kind == 0 ?
                "date" :
                "date-time";
    }
}
