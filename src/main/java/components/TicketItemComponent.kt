/*
 * Lets code name dradezo.ItemBinder as TicketItemComponent.
 */
package components

typealias TicketItemComponent = dradezo.ItemBinder
