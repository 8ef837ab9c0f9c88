package app.tabs

import app.ui.ViewModelBase

/** A tab: its button and the screen it shows while selected. */
class Tab(val item: TabItem, val screen: ViewModelBase)
