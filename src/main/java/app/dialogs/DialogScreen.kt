package app.dialogs

import android.app.Dialog
import app.sheet.SheetHost
import app.ui.ViewModelBase

/**
 * A screen shown either in a bottom sheet (sheetHost set) or in a dialog (dialog set); its
 * action is what its main button does.
 */
open class DialogScreen(val action: () -> Unit) : ViewModelBase() {
    var sheetHost: SheetHost? = null
    var dialog: Dialog? = null
}
