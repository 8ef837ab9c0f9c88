/*
 * Handles a submitted pair of strings by actionKind: 0 launches a BookingLookup task on the owner
 * flow, while 1 and every other value pass both strings to importReservation.
 */
package app.pass

import ui.launchTask

class ReferenceSubmit(private val owner: ImportPassFlow, private val actionKind: Int) : (String, String) -> Unit {

    override fun invoke(p1: String, p2: String) {
        when (actionKind) {
        0 -> run {
            val reference = p1
            val lastName = p2

            owner.launchTask(BookingLookup(owner, reference, lastName))
    }
        1 -> run {
            val reservation = p1
            val lastName = p2

            owner.importReservation(reservation, lastName)
    }
        else -> run {
        val reservation = p1
            val lastName = p2

            owner.importReservation(reservation, lastName)
    }
    }
    }
}
