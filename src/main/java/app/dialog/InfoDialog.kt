package app.dialog

import androidx.fragment.app.Fragment
import app.message.Action
import app.ui.BaseActivity2
import app.ui.BaseItemBinder

/** A dialog shown over the screen that hosts it; it has no view of its own. */
interface InfoDialogHost {
    /** Makes the dialog's view in the activity; the dialog shows over it. */
    fun attach(activity: BaseActivity2, fragment: Fragment?, unit: Unit): BaseItemBinder

    fun release()

    fun showDialog(title: String?, message: String?, cancelable: Boolean, primary: Action?, secondary: Action?)
}

interface InfoDialogContract : InfoDialogHost

interface InfoDialog : InfoDialogContract

typealias DialogButton = Action
