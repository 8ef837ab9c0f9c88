/*
 * Singleton Logger subclass constructed with "sk-map"; MapViewModel writes its enabled field.
 */
package app.map;

import ec.Logger;

public final class BookingStatus extends Logger {
    public static final BookingStatus INSTANCE = new BookingStatus();

    public BookingStatus() {
        super("sk-map");
    }
}
