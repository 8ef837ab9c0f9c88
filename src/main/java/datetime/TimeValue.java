package datetime;

import java.time.Instant;

/** An instant on the time line. */
public final class TimeValue {
    public final Instant value;
    public final Instant instant;

    public TimeValue(Instant value) {
        this.value = value;
        this.instant = value;
    }
}
