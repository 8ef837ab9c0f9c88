/*
 * Gives SwitchLambda the IndexedCallback name within the common package.
 */
package app.common

typealias IndexedCallback = app.bridge.SwitchLambda
