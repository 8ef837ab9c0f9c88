/*
 * Stand-in for Kotlin reflection's Visibilities object under this name (not served under it); the
 * visibilities only read its instance.
 */
package booking;

public final class BookingStatus {
}
