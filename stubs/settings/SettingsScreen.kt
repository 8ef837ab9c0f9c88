/*
 * Stand-in for the bundled media library's settings screen (not in the tree): a screen on the stack
 * with no view of its own.
 */
package settings

import app.ui.ViewModelBase

class SettingsScreen : ViewModelBase()
