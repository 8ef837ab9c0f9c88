/*
 * Lets the tickets package call ResColor TicketType; both names are one type.
 */
package tickets

typealias TicketType = app.richtext.ResColor
