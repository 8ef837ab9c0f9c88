package button

/** The text button item. */
typealias ButtonItem = app.binding.ButtonItem
