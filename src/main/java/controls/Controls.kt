/*
 * Aliases for the info dialog host and message action types.
 */
package controls

typealias HeadlessComponent = app.dialog.InfoDialogHost

typealias DialogButton = app.message.Action
