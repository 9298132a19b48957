package com.braririo.old_core.modules.cart.data.models.api

/** A people category of a booking schedule and how many people of it are booked. */
abstract class CoreAbsBookingScheduleCategoryDataModel(
    open val id: Int,
    open val quantity: Int
)
