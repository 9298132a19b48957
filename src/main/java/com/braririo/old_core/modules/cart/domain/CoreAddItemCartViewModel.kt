/*
 * Drives two requests of a booking screen as LiveData. getRate loads the rate for a chosen day and
 * time through a fresh calendar repository, and addItemCart adds the item through the cart
 * repository that setup creates. Each request sets loading at once, so it must be called on the
 * main thread, and then posts the callback's result.
 */
package com.braririo.old_core.modules.cart.domain

import androidx.lifecycle.MutableLiveData
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.booking_process_calendar.data.repositories.CoreBookingCalendarRepository
import com.braririo.old_core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.old_core.modules.cart.data.CoreCartRepository
import com.braririo.old_core.modules.cart.data.api.CoreParentCartModel
import com.braririo.old_core.modules.cart.data.models.api.CoreActivityRateModel
import com.braririo.old_core.modules.cart.data.models.api.CoreAddItemCartRequestModel

/** The rate of the chosen day and time, and adding the activity to the cart; [setup] must run before [addItemCart]. */
abstract class CoreAddItemCartViewModel : CoreBaseKtViewModel() {

    /**
     * Calling addItemCart before setup throws UninitializedPropertyAccessException.
     */
    private lateinit var repository: CoreCartRepository

    val cart = MutableLiveData<CoreResource<CoreParentCartModel?>>()

    val rate = MutableLiveData<CoreResource<CoreActivityRateModel?>>()

    fun getRate(activityId: Int, schedule: CoreBookingScheduleModel) {
        rate.value = CoreResource.loading()
        CoreBookingCalendarRepository().getRate(activityId, schedule) { rate.postValue(it) }
    }

    fun setup() {
        repository = CoreCartRepository()
    }

    fun addItemCart(request: CoreAddItemCartRequestModel) {
        cart.value = CoreResource.loading()
        // A null callback result becomes an unknown error, so observers still leave the loading
        // state.
        repository.addActivityCart(request) { result -> cart.postValue(result ?: CoreResource.errorUnknown()) }
    }
}
