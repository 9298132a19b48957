/*
 * Hilt-constructible cart view model that calls the inherited setup() once per new instance.
 */
package com.braririo.modules.bookings.booking_process_passenger_type.presentation

import com.braririo.old_core.modules.cart.domain.CoreAddItemCartViewModel

import javax.inject.Inject

class AddItemCartViewModel @Inject constructor(): CoreAddItemCartViewModel() {

    init {
        setup()
    }

}
