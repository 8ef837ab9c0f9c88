/*
 * Marker view-state type with no members, implemented by FileViewerScreen.
 */
package app.notify;

import app.ui.ViewState;

public interface FileViewerContract extends ViewState {
}
