/*
 * Stand-in for the holder of Kotlin reflection's Visibilities instance under this name (not served
 * under it).
 */
package descriptors;

import booking.BookingStatus;

public final class VisibilityConstants {
    public static final BookingStatus status = new BookingStatus();

    private VisibilityConstants() {
    }
}
