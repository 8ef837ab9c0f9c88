package app.binding

import app.ui.ViewState

/** The view contract of an image button item. */
interface ItemHost : ViewState
