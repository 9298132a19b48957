/*
 * Tells Hilt how to build the city bookings repository for the singleton component. The API, the
 * booking DAO and the user DAO come from the graph, while the response and database mappers are
 * built by hand inside the provider, so the repository always gets this exact mapper tree. Because
 * of @Singleton, the repository and its mappers are created once and shared.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.di

import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApiApp
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.braririo.coreBookings.modules.bookingDetails.data.db.dao.CoreBookingDao
import com.braririo.coreBookings.modules.bookingsCity.data.api.mappers.BookingCityChildResponseMapper
import com.braririo.coreBookings.modules.bookingsCity.data.api.mappers.BookingCityParentResponseMapper
import com.braririo.coreBookings.modules.bookingsCity.data.api.mappers.BookingCityRatingResponseMapper
import com.braririo.coreBookings.modules.bookingsCity.data.api.mappers.BookingCityTransferVehicleResponseMapper
import com.braririo.coreBookings.modules.bookingsCity.data.db.mappers.BookingCityDbMapper
import com.braririo.coreBookings.modules.bookingsCity.data.db.mappers.BookingCityRatingDbMapper
import com.braririo.coreBookings.modules.bookingsCity.data.db.mappers.BookingCityTransferVehicleDbMapper
import com.braririo.coreBookings.modules.bookingsCity.data.repositories.CoreBookingCityRepository
import com.braririo.coreBookings.modules.bookingsCity.data.repositories.CoreBookingCityRepositoryImpl
import com.braririo.core_base.app.data.sharedPreferences.SharedPreferenceManager
import com.braririo.core_base.commons.prices.data.mappers.PriceResponseMapper
import com.braririo.old_core.newApp.data.di.CoreApiDataInjectionModule
import com.braririo.old_core.newModules.user.data.db.NewCoreUserDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreBookingCityModule: CoreApiDataInjectionModule() {

    /**
     * Returns the interface type, so callers inject CoreBookingCityRepository and only this method
     * decides which implementation they get.
     */
    @Provides
    @Singleton
    fun providesCoreBookingCityRepositoryImpl(
        sharedPreferenceManager: SharedPreferenceManager,
        api: CoreBookingsApiApp,
        dao: CoreBookingDao,
        userDao: NewCoreUserDao
    ): CoreBookingCityRepository {

        // The parent response mapper wraps a child mapper that holds the transfer vehicle, price
        // and rating response mappers, and the database mapper gets the rating and transfer
        // vehicle database mappers. Giving any mapper a new dependency means editing this tree by
        // hand.
        return CoreBookingCityRepositoryImpl(
            api = api,
            dao = dao,
            apiMapper = BookingCityParentResponseMapper(
                BookingCityChildResponseMapper(
                BookingCityTransferVehicleResponseMapper(), PriceResponseMapper(), BookingCityRatingResponseMapper()
            )
            ),
            dbMapper = BookingCityDbMapper(
                BookingCityRatingDbMapper(),
                BookingCityTransferVehicleDbMapper()
        ),
            userDao = userDao
            )
    }
}
