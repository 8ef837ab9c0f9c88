/*
 * Lets icon code refer to app.richtext.ResColor as IconResource.
 */
package app.icons

typealias IconResource = app.richtext.ResColor
