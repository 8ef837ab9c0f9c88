/*
 * Marker interface for view states shown as home cards; it adds no members.
 */
package app.home;

import app.ui.ViewState;

public interface HomeCard extends ViewState {
}
