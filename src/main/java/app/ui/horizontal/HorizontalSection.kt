package app.ui.horizontal

/** A section of a horizontal list screen. */
interface HorizontalSection : ListItem
