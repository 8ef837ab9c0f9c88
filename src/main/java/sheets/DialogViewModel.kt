package sheets

import app.ui.BaseActivity2
import app.ui.ViewModelBase
import components.RouteBinder
import kotlinx.coroutines.flow.MutableStateFlow
import settings.SettingsStore

/** Shows one component at a time in a dialog; showing another disposes the one before. */
class DialogViewModel : ViewModelBase(), SettingsStore {
    val shown = MutableStateFlow<Shown?>(null)

    @JvmField
    val state = RouteBinder(this)

    /**
     * Shows the component in a dialog. A cancelable dialog closes on back or outside taps, and
     * then runs onCancel. The style is the dialog's theme (a StyleRes) or window animation (an id).
     */
    fun show(component: ViewModelBase, cancelable: Boolean, onCancel: (() -> Any?)?, titleStyle: Any?) {
        val old = shown.value
        shown.value = Shown(component, cancelable, onCancel, titleStyle)
        (component as? DialogContent)?.onDismiss = {
            dismiss()
            onCancel?.invoke()
        }
        old?.component?.takeIf { it !== component }?.dispose()
    }

    /** Closes the dialog and disposes its component. */
    fun dismiss() {
        val old = shown.value ?: return
        shown.value = null
        old.component.dispose()
    }

    /**
     * Opens the screen over the current one, the dialog closed first. A modal screen is shown in
     * the dialog instead. The action runs once the screen is open.
     */
    fun open(screen: ViewModelBase, modal: Boolean, onOpened: (() -> Any?)?, transition: Any?) {
        dismiss()
        if (modal) {
            show(screen, false, null, transition)
        } else {
            BaseActivity2.navigator.push(screen)
        }
        onOpened?.invoke()
    }

    override fun dispose() {
        dismiss()
        super.dispose()
    }

    /** A shown component and how its dialog behaves. */
    class Shown(val component: ViewModelBase, val cancelable: Boolean, val onCancel: (() -> Any?)?, val titleStyle: Any?)
}
