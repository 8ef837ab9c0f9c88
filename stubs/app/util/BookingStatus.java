/*
 * Stand-in for the window library's Logger under this name (not served under it).
 */
package app.util;

public interface BookingStatus {
    void debug(String tag, String message);
}
