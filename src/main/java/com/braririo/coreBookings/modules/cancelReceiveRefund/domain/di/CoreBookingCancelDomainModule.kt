/*
 * Hilt module that provides one shared CoreCancelBookingUseCase for the whole singleton component.
 */
package com.braririo.coreBookings.modules.cancelReceiveRefund.domain.di

import com.braririo.coreBookings.modules.bookingDetails.data.repositories.CoreBookingsDetailsRepository
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.mappers.BookingCancelFromDomainToRequestMapper
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.useCases.CoreCancelBookingUseCase
import com.braririo.coreUser.modules.user.domain.useCases.GetUserUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreBookingCancelDomainModule {

    /**
     * Hilt supplies the bookings details repository and the request mapper, and the use case is
     * built from those two. Because it is a singleton, every injection gets the same instance.
     */
    @Provides
    @Singleton
    fun providesCoreGetBookingDataUseCase(
        repository: CoreBookingsDetailsRepository,
        getUserCase: GetUserUseCase,
        mapper: BookingCancelFromDomainToRequestMapper
    ): CoreCancelBookingUseCase =
        CoreCancelBookingUseCase(repository, mapper)
}
