package tabbar

import app.tabs.TabItem
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/** A tab button's state as shown in the tab bar. */
class TabState {
    val visibleFlow = MutableStateFlow(true)

    var visible: Boolean
        get() = visibleFlow.value
        set(value) {
            visibleFlow.value = value
        }
}

/** A tab button: its item and state; one state per item. */
class ColorTab(val item: TabItem) {
    val state: TabState
        get() = stateOf(item)

    companion object {
        private val states = WeakHashMap<TabItem, TabState>()

        @JvmStatic
        fun stateOf(item: TabItem): TabState = synchronized(states) { states.getOrPut(item) { TabState() } }
    }
}
