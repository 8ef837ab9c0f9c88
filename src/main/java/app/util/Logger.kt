/*
 * Lets app.util code use logging.Logger under the same short name.
 */
package app.util

typealias Logger = logging.Logger
