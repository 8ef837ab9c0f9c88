/*
 * Gives InfoDialogContract a second name in app.screen without adding behaviour.
 */
package app.screen

typealias HeadlessScreen = app.dialog.InfoDialogContract
