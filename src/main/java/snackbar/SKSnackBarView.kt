package snackbar

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import com.google.android.material.snackbar.Snackbar
import tech.talrarex.core.components.presented.SKSnackBarViewLifecycleObserver
import ui.Message

/**
 * Shows messages as snackbars over a view; one at a time, and none once the activity is paused.
 */
class SKSnackBarView(activity: BaseActivity2, fragment: Fragment?, private val anchor: View) :
    BaseItemBinder(anchor, activity, fragment, anchor) {

    /** The snackbar shown now, if any. */
    var holder: Holder? = null

    /** The message shown now, if any. */
    val stateStore = StateStore()

    private val lifecycleObserver = SKSnackBarViewLifecycleObserver(this)

    init {
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    fun show(message: Message) {
        holder?.snackbar?.dismiss()
        val snackbar = Snackbar.make(anchor, message.text, Snackbar.LENGTH_LONG)
        holder = Holder(snackbar)
        stateStore.instance = message
        snackbar.show()
    }

    override fun release() {
        activity.lifecycle.removeObserver(lifecycleObserver)
        holder?.snackbar?.dismiss()
        holder = null
        stateStore.instance = null
        super.release()
    }

    class Holder(val snackbar: Snackbar?)

    class StateStore {
        var instance: Message? = null
    }
}
