/*
 * Marker interface that adds no members to the screen contract type.
 */
package app.pass;

import app.booking.ScreenContract;

public interface PassHost extends ScreenContract {
}
