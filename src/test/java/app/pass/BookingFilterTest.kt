package app.pass

import android.os.Looper
import app.booking.ScreenViewModel
import app.ui.ListComponent
import com.eltadex.esight.android.RootActivityTest
import com.eltadex.esight.model.models.pass.CheckInResultNetworkModel
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration.Companion.days

/** The pass list's rule: bookings that started a year or more ago are left out. */
@RunWith(RobolectricTestRunner::class)
class BookingFilterTest {
    private val json = Json { ignoreUnknownKeys = true }

    private fun booking(reference: String, start: Instant?) = json.decodeFromString(
        CheckInResultNetworkModel.Booking.serializer(),
        """{"reference":"$reference","availability":{${start?.let { "\"localDateTimeStart\":\"$it\"," } ?: ""}"allDay":false,"openingHours":[]},"unitItems":[]}""",
    )

    @Test
    fun theListDropsBookingsAYearOrMoreAgoAndKeepsRecentComingAndUndatedOnes() {
        RootActivityTest.launch()
        val passList = ScreenViewModel(1)
        // Let the list take the stored bookings first, as it does when the tab opens.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val now = Clock.System.now()

        BookingFilter(passList).invoke(listOf(
            booking("OLD", now - 365.days),
            booking("RECENT", now - 364.days),
            booking("COMING", now + 400.days),
            booking("UNDATED", null),
        ))

        val shown = (passList.childViewModel as ListComponent).list.map { (it as BookingViewState).content.reference }
        assertEquals(setOf("N\u00b0: RECENT", "N\u00b0: COMING", "N\u00b0: UNDATED"), shown.toSet())
        assertEquals(3, shown.size)
    }
}
