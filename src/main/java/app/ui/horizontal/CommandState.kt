package app.ui.horizontal

import app.richtext.ResColor

/** The mini player's command button: its label, icon and what a tap does. */
open class CommandState(
    @JvmField val text: String?,
    @JvmField val icon: ResColor?,
    @JvmField val onClick: (() -> Any?)?
)
