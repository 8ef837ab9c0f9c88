/*
 * Gives the booking screen's view model type a second name.
 */
package flows

typealias PassListFlow = app.booking.ScreenViewModel
