package app.tabs

import app.richtext.ColorSource
import app.richtext.ResColor

/** A tab's button: its icon and the colours of its icon and text when selected and not. */
class TabItem(
    val icon: ResColor,
    val activeColor: ColorSource,
    val inactiveColor: ColorSource,
    val activeTextColor: ColorSource,
    val inactiveTextColor: ColorSource
) {
    /** Called when the user selects the tab. */
    var onSelected: (() -> Any?)? = null
}
