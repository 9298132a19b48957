package com.braririo.old_core.modules.cart.data.models.api

import com.braririo.old_core.app.data.models.CoreBaseModel

/** A people category of a booking schedule and how many people of it are booked. */
abstract class CoreAbsBookingScheduleCategoryModel(
    @Transient open val id: Int,
    @Transient open val quantity: Int
) : CoreBaseModel()
