/*
 * Lets dialog code call app.message.Action by a button name.
 */
package app.dialog

typealias AlertButton = app.message.Action
