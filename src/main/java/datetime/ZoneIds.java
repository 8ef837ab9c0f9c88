package datetime;

import java.time.ZoneId;

/** Time zones. */
public final class ZoneIds {
    private ZoneIds() {
    }

    /** The zone, normalized to its fixed offset when it has one. */
    public static ZoneId wrapZone(ZoneId zone) {
        return zone.normalized();
    }
}
