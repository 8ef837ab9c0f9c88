package app.booking

/** An action of the buy-a-ticket screen. */
abstract class BuyTicketAction : () -> Unit
