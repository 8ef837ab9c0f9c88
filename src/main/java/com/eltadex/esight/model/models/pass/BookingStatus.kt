package com.eltadex.esight.model.models.pass

/** A booking's status, as the check-in lookup gives it. */
typealias BookingStatus = CheckInResultNetworkModel.Booking.Status
