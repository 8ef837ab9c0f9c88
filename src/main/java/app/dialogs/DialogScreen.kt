package app.dialogs

import android.app.Dialog
import app.sheet.SheetHost

/**
 * A screen shown either in a bottom sheet (sheetHost set) or in a dialog (dialog set); its
 * action is what its main button does.
 */
open class DialogScreen(val action: () -> Unit) {
    var sheetHost: SheetHost? = null
    var dialog: Dialog? = null
}
