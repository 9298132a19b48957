package com.braririo.old_core.newModules.giveBookingReview.withBooking.domain

/** Whom the reviewer travelled with. */
enum class CorePassengerType {
    ALONE
}
