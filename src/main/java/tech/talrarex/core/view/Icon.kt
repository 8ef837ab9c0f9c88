/*
 * Lets this package call ResColor by the name Icon; both names are one type.
 */
package tech.talrarex.core.view

typealias Icon = app.richtext.ResColor
