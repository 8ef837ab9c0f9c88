package com.eltadex.esight.model.models.pass

import kotlinx.serialization.Serializable

/** A booking's status, as the check-in lookup gives it. */
@Serializable
enum class BookingStatus {
    ON_HOLD,
    EXPIRED,
    CONFIRMED,
    CANCELLED,
    REDEEMED;

    companion object
}
