/*
 * Supplies the booking-details UI pieces to Hilt for each activity: the people-price adapter and
 * two mappers. The summary mapper is built on top of the people-price mapper, and both receive a
 * CurrencyManager from the graph for price formatting.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.di

import android.content.Context
import com.braririo.coreBookings.modules.bookingData.presentation.adapters.CoreBookingPeoplePricesTextAdapter
import com.braririo.coreBookings.modules.bookingData.presentation.mappers.BookingDataUiMapper
import com.braririo.coreBookings.modules.bookingData.presentation.mappers.BookingPeoplePricesUiMapper
import com.braririo.core_base.currency.manager.CurrencyManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@InstallIn(ActivityComponent::class)
@Module
object CoreBookingDetailsUiModule {

    /**
     * None of these providers is scoped, so each injection site gets a fresh instance. The adapter
     * is built with the application context rather than the activity one.
     */
    @Provides
    fun providesCoreBookingPeoplePricesTextAdapter(@ApplicationContext context: Context): CoreBookingPeoplePricesTextAdapter =
        CoreBookingPeoplePricesTextAdapter(context)

    @Provides
    fun providesBookingPeoplePricesUiMapper(currencyManager: CurrencyManager): BookingPeoplePricesUiMapper =
        BookingPeoplePricesUiMapper(currencyManager)


    @Provides
    fun providesBookingDetailsUiMapper(
        peoplePricesUiMapper: BookingPeoplePricesUiMapper,
        currencyManager: CurrencyManager
    ): BookingDataUiMapper =
        BookingDataUiMapper(peoplePricesUiMapper, currencyManager)
}
