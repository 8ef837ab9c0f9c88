package datetime;

import java.time.LocalDateTime;

/** A date and time of day, in no particular zone. */
public final class DateTimeValue {
    public final LocalDateTime value;

    public DateTimeValue(LocalDateTime value) {
        this.value = value;
    }

    public DateTimeValue(int year, int month, int day, int hour, int minute) {
        this(LocalDateTime.of(year, month, day, hour, minute));
    }

    public int getHour() {
        return value.getHour();
    }

    public int getMinute() {
        return value.getMinute();
    }
}
