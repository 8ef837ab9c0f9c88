/*
 * Exposes logging.Logger in the app.logging package as Logger.
 */
package app.logging

typealias Logger = logging.Logger
