/*
 * Holds the main screen's four tab icons and one tab colour style as fields of a singleton, built
 * once when it is first loaded.
 */
package app.theme

import app.richtext.ColorRef
import app.richtext.ColorSource
import app.richtext.ResColor
import com.eltadex.esight.R

/** The main screen's tab icons and colours. */
object ThemeConfig {
    @JvmField
    val icons = TabIcons(
        homeTab = ResColor(R.drawable.tab_home),
        mapTab = ResColor(R.drawable.tab_map),
        ticketTab = ResColor(R.drawable.tab_ticket),
        settingsTab = ResColor(R.drawable.tab_settings)
    )

    /**
     * Icon and text share colour resources: selected_tab_icon when the tab is active,
     * unselected_tab_icon when it is not.
     */
    @JvmField
    val tabStyle = TabStyle(
        activeColor = ColorRef(R.color.selected_tab_icon),
        inactiveColor = ColorRef(R.color.unselected_tab_icon),
        activeTextColor = ColorRef(R.color.selected_tab_icon),
        inactiveTextColor = ColorRef(R.color.unselected_tab_icon)
    )

    /**
     * Each icon is a drawable resource wrapped in ResColor, one for each of the four tabs.
     */
    class TabIcons(val homeTab: ResColor, val mapTab: ResColor, val ticketTab: ResColor, val settingsTab: ResColor)

    class TabStyle(
        val activeColor: ColorSource,
        val inactiveColor: ColorSource,
        val activeTextColor: ColorSource,
        val inactiveTextColor: ColorSource
    )
}
