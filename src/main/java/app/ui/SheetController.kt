package app.ui

import app.toolbar.TopBarComponent
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.WeakHashMap

/** Shows one component at a time in a bottom sheet; showing another disposes the one before. */
class SheetController : ViewModelBase() {
    val shown = MutableStateFlow<Sheet?>(null)

    @JvmField
    val bottomSheet = TopBarComponent(this)

    fun show(component: ViewModelBase, expanded: Boolean, skipCollapsed: Boolean, fullHeight: Boolean) {
        val old = shown.value
        shown.value = Sheet(component, expanded, skipCollapsed, fullHeight)
        hosts[component] = this
        old?.component?.takeIf { it !== component }?.dispose()
    }

    /** Closes the sheet and disposes its component. */
    fun dismiss() {
        val old = shown.value ?: return
        shown.value = null
        old.component.dispose()
    }

    override fun dispose() {
        dismiss()
        super.dispose()
    }

    companion object {
        private val hosts = WeakHashMap<ViewModelBase, SheetController>()

        /** The controller whose sheet shows [component], if one does. */
        @JvmStatic
        fun of(component: ViewModelBase): SheetController? =
            hosts[component]?.takeIf { it.shown.value?.component === component }
    }

    /** A shown component and how its sheet opens. */
    class Sheet(val component: ViewModelBase, val expanded: Boolean, val skipCollapsed: Boolean, val fullHeight: Boolean)
}
