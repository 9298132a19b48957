/*
 * Turns a year and city name into booking results: setBookingRequest stores a request in a private
 * LiveData, and switchMap hands each new request to one of two lookups that subclasses implement.
 * Bookings emits nothing until setBookingRequest is first called.
 */
package com.braririo.old_core.modules.bookings.bookings_by_city.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.bookings.bookings_by_city.data.CoreBookingRepository
import com.braririo.old_core.modules.bookings.bookings_by_city.data.api.CoreBookingRequest
import com.braririo.old_core.modules.bookings.old_data.models.OldCoreBookingModel

@Deprecated("")
abstract class OldCoreAbsBookingViewModel : CoreBaseKtViewModel() {

    companion object {
        const val KEY_YEAR = "KEY_YEAR"
        const val KEY_CITY_NAME = "KEY_CITY_NAME"
        /**
         * Sentinel year: a request carrying it goes to findBookingsAllYears instead of
         * findBookings.
         */
        const val ALL_YEARS = -9
    }

    //region MEMBERS
    protected val repository: CoreBookingRepository = CoreBookingRepository()

    private val bookingRequest: MutableLiveData<CoreBookingRequest> = MutableLiveData()

    /**
     * When a new request arrives, switchMap stops forwarding the previous lookup's LiveData, so
     * results for an older year or city stop reaching observers.
     */
    val bookings: LiveData<CoreResource<List<OldCoreBookingModel>>> = Transformations.switchMap(bookingRequest) {
        return@switchMap when (it.year) {
            ALL_YEARS -> findBookingsAllYears(it)
            else -> findBookings(it)
        }
    }
    //endregion

    //region PUBLIC METHODS

    fun setBookingRequest(year: Int, cityName: String) {
        // Assigning value must happen on the main thread, because LiveData.setValue checks for it.
        bookingRequest.value = CoreBookingRequest(year, cityName)
    }
    //endregion

    //region PROTECTED ABSTRACT METHODS
    protected abstract fun findBookings(bookingRequest: CoreBookingRequest): LiveData<CoreResource<List<OldCoreBookingModel>>>
    protected abstract fun findBookingsAllYears(bookingRequest: CoreBookingRequest): LiveData<CoreResource<List<OldCoreBookingModel>>>
    //endregion
}
