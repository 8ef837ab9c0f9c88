/*
 * Marker interface for view states shown as home sections; it adds no members.
 */
package app.home;

import app.ui.ViewState;

public interface HomeSection extends ViewState {
}
