/*
 * Turns network bookings into list items: it keeps bookings dated under 365 days back, sorts them,
 * wraps each in BookingItem and sets them on the owner's list component.
 */
package app.pass

import com.eltadex.esight.model.models.pass.CheckInResultNetworkModel

import flows.PassListFlow

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil

import ui.ItemListComponent

class BookingFilter(private val owner: PassListFlow) : (List<CheckInResultNetworkModel.Booking>) -> Unit {
    override fun invoke(p1: List<CheckInResultNetworkModel.Booking>) {
        val bookings = p1

        val owner = this.owner
        val list = bookings.filter {
            // A booking 400 days old yields 400 and is dropped; future dates give negative counts
            // and undated bookings count as 0, so both are kept.
            val distance = it.details.date?.let { timestamp ->
                // Distance between the booking date and now, in UTC
                timestamp.daysUntil(Clock.System.now(), TimeZone.UTC)
            } ?: 0

            distance < 365
        }.sortedWith(androidx.coordinatorlayout.widget.i_2(9)).map { BookingItem(it) }

        val fragment = owner.listComponent as ItemListComponent
        fragment.setItems(list)
    }
}
