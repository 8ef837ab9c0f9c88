/*
 * Shows the tertiary tab only while the observed list has entries, and hides it when the list is
 * empty.
 */
package app.main

import callbacks.Function1Callback
import tabbar.ColorTab

class TabVisibilityObserver(private val owner: MainViewModel): Function1Callback {
    override fun invoke (newValue: Any?): Any {

        (owner.tertiaryTab.tab as ColorTab).state.visible = (newValue as List<*>).isNotEmpty()
        return Unit
    }
}
