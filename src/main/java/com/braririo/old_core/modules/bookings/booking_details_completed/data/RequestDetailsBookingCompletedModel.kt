/*
 * Holds a cart token and cart PIN pair as two read-only strings.
 */
package com.braririo.old_core.modules.bookings.booking_details_completed.data

import com.braririo.old_core.app.data.models.CoreBaseModel

class RequestDetailsBookingCompletedModel(val cartToken: String, val cartPin: String) : CoreBaseModel()
