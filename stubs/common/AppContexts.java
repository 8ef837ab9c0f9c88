/*
 * Stand-in for the image loader's (Coil's) Dimension under this name (not served under it): a
 * size's width or height, in pixels (size.PixelSize) or undefined (any other).
 */
package common;

public abstract class AppContexts {
    /** The instant's date and time of day in the zone (a merged helper under this name). */
    public static datetime.DateTimeValue toLocalDateTime(datetime.TimeValue instant, java.time.ZoneId zone) {
        return new datetime.DateTimeValue(java.time.LocalDateTime.ofInstant(instant.value, zone));
    }
}
