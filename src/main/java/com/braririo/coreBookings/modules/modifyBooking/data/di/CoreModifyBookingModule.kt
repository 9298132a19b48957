/*
 * Hilt module giving the whole app one instance each of the modification mappers and repository.
 * The accommodation mapper is shared through the request mapper, and both mappers plus the API go
 * into the repository, which is exposed only as its interface.
 */
package com.braririo.coreBookings.modules.modifyBooking.data.di

import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApiApp
import com.braririo.coreBookings.modules.modifyBooking.data.api.mappers.CoreBookingAccommodationFromDataToRequestMapper
import com.braririo.coreBookings.modules.modifyBooking.data.api.mappers.CoreModifyBookingRequestMapper
import com.braririo.coreBookings.modules.modifyBooking.data.repositories.CoreModifyBookingsRepository
import com.braririo.coreBookings.modules.modifyBooking.data.repositories.CoreModifyBookingsRepositoryImpl
import com.braririo.coreBookings.modules.modifyOrCancel.data.api.mappers.CoreBookingModifyResponseMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreModifyBookingModule {

    @Provides
    @Singleton
    fun providesCoreBookingAccommodationFromDataToRequestMapper() = CoreBookingAccommodationFromDataToRequestMapper()

    /**
     * Receives the accommodation mapper provided above rather than building its own.
     */
    @Provides
    @Singleton
    fun providesCoreModifyBookingRequestMapper(accommodationMapper: CoreBookingAccommodationFromDataToRequestMapper) =
        CoreModifyBookingRequestMapper(accommodationMapper)

    @Provides
    @Singleton
    fun providesCoreModifyBookingResponseMapper() = CoreBookingModifyResponseMapper()

    /**
     * Returns the implementation typed as the interface, so callers depend only on
     * CoreModifyBookingsRepository.
     */
    @Provides
    @Singleton
    fun providesCoreModifyBookingsRepository(
        api: CoreBookingsApiApp,
        requestMapper: CoreModifyBookingRequestMapper,
        responseMapper: CoreBookingModifyResponseMapper
    ): CoreModifyBookingsRepository = CoreModifyBookingsRepositoryImpl(api, requestMapper, responseMapper)
}
