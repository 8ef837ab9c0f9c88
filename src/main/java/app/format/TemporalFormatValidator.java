/*
 * Base for format checks that pass when a DateTimeFormatter can parse the input. Subclasses hand
 * the formatter and an expected-format text to the constructor and supply the format name through
 * b(), and both of these end up in the failure message.
 */
package app.format;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.Objects;
import java.util.Optional;

import xa.x_2;

public abstract class TemporalFormatValidator implements x_2 {

    /**
     * Reads nano-of-second as a decimal point followed by one to nine digits.
     */
    public static final DateTimeFormatter FRACTION_FORMATTER = new DateTimeFormatterBuilder()
            .appendFraction(ChronoField.NANO_OF_SECOND, 1, 9, true)
            .toFormatter();

    public TemporalFormatValidator(DateTimeFormatter formatter, String str) {
        this.formatter = Objects.requireNonNull(
                formatter,
                "formatter cannot be null"
        );
        // The second argument is kept only to be printed after "Expected" in the failure message.
        this.isDateTime = str;
    }

    @Override
    public Optional<String> a(String value) {
        try {
            // Only DateTimeParseException becomes a message, for example "[abc] is not a valid
            // date. Expected [yyyy-MM-dd]"; a null value makes parse throw NullPointerException,
            // which is not caught here.
            formatter.parse(value);
            return Optional.empty();
        } catch (DateTimeParseException ex) {
            return Optional.of(
                    String.format(
                            "[%s] is not a valid %s. Expected %s",
                            value,
                            b(),
                            isDateTime
                    )
            );
        }

    }

    public final String isDateTime;
    public final DateTimeFormatter formatter;
}
