/*
 * Stand-in for the bundled media library's full-screen player (not in the tree): a screen on the
 * stack with no view of its own, live or not.
 */
package player

import app.ui.ViewModelBase

class PlayerScreen(val live: Boolean) : ViewModelBase()
