package routes

import app.ui.ViewModelBase

/** A route: the screens to show over the root screen, and which of them has focus. */
class ListRoute(val screens: List<ViewModelBase>, val index: Int)
