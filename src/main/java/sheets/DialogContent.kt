package sheets

/** A component shown in a dialog, which it can close: the dialog sets onDismiss while shown. */
interface DialogContent {
    var onDismiss: (() -> Unit)?
}
