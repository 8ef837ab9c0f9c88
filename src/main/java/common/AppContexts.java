package common;

import java.time.LocalDateTime;
import java.time.ZoneId;

import datetime.DateTimeValue;
import datetime.TimeValue;

/** Date-time conversions. */
public final class AppContexts {
    private AppContexts() {
    }

    /** The instant's date and time of day in the zone. */
    public static DateTimeValue toLocalDateTime(TimeValue instant, ZoneId zone) {
        return new DateTimeValue(LocalDateTime.ofInstant(instant.value, zone));
    }
}
