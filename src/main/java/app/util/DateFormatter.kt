/*
 * Lets app.util code use format.DateFormatter under the same short name.
 */
package app.util

typealias DateFormatter = format.DateFormatter
