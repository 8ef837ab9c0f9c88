/*
 * Exposes logging.Logger in the app.logging package as LogWriter.
 */
package app.logging

typealias LogWriter = logging.Logger
