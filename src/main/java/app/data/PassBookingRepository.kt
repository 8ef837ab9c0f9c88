/*
 * Imports a pass by sending its hash and data to the check-in API, then sorts each returned
 * booking and stores the accepted ones in listBooking, which bookings exposes as a flow. The first
 * booking is also reported to analytics, with its start date and time formatted. A confirmed
 * booking is added unless it is already stored or fails both age checks. An expired booking is
 * added only when its validity date is today in UTC, and cancelled or other statuses are never
 * added. The call returns Ok if any booking was accepted, otherwise the first booking's result.
 * Errors become Unsupported, with a message decoded from the error body when possible.
 */
package app.data

import app.analytics.AnalyticsTracker
import app.analytics.BatchEventTracker
import app.cache.CacheDefaults
import app.cache.ManualDataCache
import app.cache.Owner
import app.citystate.RootState
import app.format.dateFormatter
import app.format.timeFormatter
import app.log.Log2
import app.network.CheckInApi
import app.pass.ImportResult
import app.richtext.resolveInstance
import context.AppContexts
import app.tracking.trackPassImport
import com.eltadex.esight.model.business.PassBMImpl.importPassError
import com.eltadex.esight.model.models.pass.BookingStatus
import com.eltadex.esight.model.models.pass.CheckInResultNetworkModel.Booking
import io.ktor.client.plugins.ResponseException
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The stored bookings as a typed entry, when a value is held. */
private class BookingsEntry(val value: List<Booking>)

/**
 * Accepts the stored value as an array or a list and keeps only its Booking items; any other
 * value, null included, gives an empty list.
 */
private fun bookingsOf(value: Any?): List<Booking> = when (value) {
    is Array<*> -> value.filterIsInstance<Booking>()
    is List<*> -> value.filterIsInstance<Booking>()
    else -> emptyList()
}

/**
 * Null when the cache holds no current value, so callers can fall back to reading storage.
 */
private fun ManualDataCache.cachedEntry(): BookingsEntry? = currentValue()?.let { BookingsEntry(bookingsOf(it.value)) }

private suspend fun ManualDataCache.load(time: Long): List<Booking> = bookingsOf(store(time))

class PassBookingRepository(
    rootState: RootState,
) : Owner(null) {

    // Unknown keys are ignored so that error bodies carrying extra fields still decode.
    private val json by lazy { Json { ignoreUnknownKeys = true } }

    val listBooking = ManualDataCache(
        owner = this,
        key = "listBooking",
        serializer = ListSerializer(Booking.serializer()),
        policy = CacheDefaults.defaultPolicy(),
        defaultValue = emptyList<Booking>(),
    )

    /** The stored bookings, read from storage on first collection, then each change. */
    @Suppress("UNCHECKED_CAST")
    val bookings: Flow<List<Booking>> = flow {
        // Runs again for each new collector before the cache's changes are followed. An entry with
        // a null value emits an empty list.
        listBooking.loadOrDefault()
        emitAll(listBooking.asFlow().filterNotNull().map { (it.value as List<Booking>?).orEmpty() })
    }

    suspend fun importPass(longHash: String, data: String): ImportResult {
        val tracker = resolveInstance(AppContexts.INSTANCE, AnalyticsTracker::class.java) as AnalyticsTracker
        val batchEventTracker = resolveInstance(AppContexts.INSTANCE, BatchEventTracker::class.java) as BatchEventTracker
        return try {
            val result = (resolveInstance(AppContexts.INSTANCE, CheckInApi::class.java) as CheckInApi).checkIn(longHash, data)

            // Only the first booking feeds analytics. It is null only when the API returned no
            // bookings, and that case decides the Unsupported result further down.
            val booking = result.bookings.firstOrNull()
            if (booking != null) {
                val availability = booking.availability
                batchEventTracker.trackBooking(booking)
                // When startsAt is null, both date and time stay null and are passed to the
                // tracker as they are.
                val date = availability.startsAt?.let { instant ->
                    val sdf = dateFormatter.dateFormat
                    sdf.format(Date(instant.toEpochMilliseconds()))
                }
                val time = availability.startsAt?.let { instant ->
                    val sdf = timeFormatter.dateFormat
                    sdf.format(Date(instant.toEpochMilliseconds()))
                }
                val contact = booking.contact
                val product = booking.product
                val option = booking.option
                tracker.trackPassImport(
                    product?.name,
                    option?.label,
                    booking.reference,
                    date,
                    option?.type,
                    product?.category,
                    time,
                )
            }

            // Uses the in-memory value when there is one, otherwise reads storage with
            // Long.MAX_VALUE. The copy is mutable so accepted bookings can be appended and then
            // published together.
            val bookings = (listBooking.cachedEntry()?.value ?: listBooking.load(Long.MAX_VALUE)).toMutableList()

            val importResult = result.bookings.map { book ->
                when (book.status) {
                    BookingStatus.CONFIRMED -> {
                        // The check relies on Booking's equals, so a booking equal to a stored one
                        // is reported as Duplicate and not added again.
                        if (book !in bookings) {

                            // Accepted when the expiration date is ahead or less than a full year
                            // past, or when bookedAt lies more than 8 whole days back. Booked 9
                            // days ago passes; booked 8 days ago does not.
                            val isCheckInValid =
                                isExpiringWithinYear(book.expirationDate.orEmpty()) ||
                                    (book.bookedAt?.let { startDate ->
                                        (Clock.System.now() - startDate).inWholeDays > 8
                                    } ?: false)

                            if (isCheckInValid) {
                                // Invalid le scan pour autant de bookings qu'il y a dans le pass
                                bookings.add(book)
                                ImportResult.Ok()

                            } else {
                                ImportResult.Skipped()
                            }
                        } else {
                            ImportResult.Duplicate()
                        }
                    }
                    BookingStatus.CANCELLED -> {
                        ImportResult.Cancelled()
                    }
                    // Accepted only when the validity date falls on today's UTC date. An empty
                    // validity date gives Expired.
                    BookingStatus.EXPIRED -> {
                        // Est-ce pour aujourd'hui ?
                        if (isSameDay(book.validityDate.orEmpty())) {
                            // Invalid le scan pour autant de bookings qu'il y a dans le pass
                            bookings.add(book)
                            ImportResult.Ok()
                        } else {
                            ImportResult.Expired()
                        }
                    }
                    else -> {
                        ImportResult.Unsupported("Status non pris en charge par l'application")
                    }
                }
            }.let {
                // With results [Skipped, Ok] the import is Ok; with [Duplicate, Cancelled] it is
                // Duplicate. A null first booking means the mapped list is empty, so first() is
                // reached only with at least one result.
                when {
                    booking == null -> ImportResult.Unsupported("No bookings in Pass")
                    it.any { it is ImportResult.Ok } -> ImportResult.Ok()
                    else -> it.first()
                }
            }

            // Enregistrer les bookings dans le cache
            listBooking.publish(bookings)
            // The bookings are published even when nothing was added, which rewrites the stored
            // list with the same content.
            importResult
        } catch (e: Exception) {
            // Any exception, from the network or from parsing dates, ends in an Unsupported result
            // instead of propagating.
            Log2.logger.error(null, e)
            if (e is ResponseException) {
                // Le corps JSON de l'erreur commence au premier "{" du message
                // The message quotes the body's text: the closing quote is not part of it.
                val body = e.message?.takeIf { "{" in it }?.substringAfter("{")?.substringBeforeLast("\"")
                // For a message ending in Text: "{"message":"Bad pass"}", the body is
                // "message":"Bad pass"}, and decoding gets {"message":"Bad pass"}.
                if (body != null) {
                    // The "{" removed by substringAfter is restored before decoding.
                    val error = runCatching { json.decodeFromString(importPassError.serializer(), "{" + body) }.getOrNull()
                    // A body that does not decode as importPassError falls back to the generic
                    // message.
                    if (error != null) ImportResult.Unsupported(error.message) else ImportResult.Unsupported("error")
                } else {
                    ImportResult.Unsupported("error")
                }
            } else {
                ImportResult.Unsupported("error")
            }
        }
    }

    companion object Companion {
        fun isExpiringWithinYear(pass: String): Boolean {

            // Controle la validité en ce basant sur la date d'expiraion du pass
            return if (pass.isNotEmpty()) {
                // Instant.parse needs an ISO-8601 instant string; any other text throws, and
                // importPass turns that into Unsupported.
                val discover = Instant.parse(pass)
                val today = Clock.System.now()
                // The period runs from the expiration to now, so its years are negative or zero
                // when the expiration lies ahead or less than a year back. Eleven months past
                // still passes; thirteen months past does not.
                discover.periodUntil(today, TimeZone.UTC).years < 1
            } else {
                false
            }
        }

        fun isSameDay(pass: String): Boolean {
            return if (pass.isNotEmpty()) {
                val discover = Instant.parse(pass)
                val today = Clock.System.now()

                // Only the UTC calendar dates are compared and the time of day is ignored, so days
                // split at UTC midnight rather than local midnight.
                discover.toLocalDateTime(TimeZone.UTC).date ==
                        today.toLocalDateTime(TimeZone.UTC).date

            } else {
                false
            }

        }
    }
}
