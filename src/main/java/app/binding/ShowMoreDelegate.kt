package app.binding

/** The proxy of a list section's "show more" control. */
typealias ShowMoreDelegate = app.ui.BaseItem
