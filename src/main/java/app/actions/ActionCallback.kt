/*
 * Lets code in this package name the callback type of app.callback.
 */
package app.actions

typealias ActionCallback = app.callback.ActionCallback
