/*
 * Exposes logging.Logger in the app.log package as Logger.
 */
package app.log

typealias Logger = logging.Logger
