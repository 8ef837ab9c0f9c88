package com.eltadex.esight.model.models.pass

import kotlinx.serialization.Serializable

internal class CheckInResultNetworkModel {
    internal class Booking {
        /**
         * Decoding matches exact constant names by default, so any unlisted string fails rather
         * than mapping to a fallback value.
         */
        @Serializable
        internal enum class RefundType {
            FULL,
            PARTIAL,
            NONE,
        }

        @Serializable
        internal enum class Status {
            ON_HOLD,
            EXPIRED,
            CONFIRMED,
            CANCELLED,
            REDEEMED,
        }
    }

    @Serializable
    internal enum class AvailabilityType

    @Serializable
    internal enum class TypeId

    @Serializable
    internal enum class UnitId
}
