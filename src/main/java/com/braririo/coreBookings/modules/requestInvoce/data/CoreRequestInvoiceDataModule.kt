/*
 * Tells Hilt how to build the request-invoice repository in the app-wide singleton component. It
 * wires the injected bookings API into the repository implementation, together with a response
 * mapper.
 */
package com.braririo.coreBookings.modules.requestInvoce.data

import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApi
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.braririo.coreBookings.modules.requestInvoce.data.mappers.RequestInvoiceResponseMapper
import com.braririo.coreBookings.modules.requestInvoce.data.repositories.CoreRequestBookingInvoiceRepository
import com.braririo.coreBookings.modules.requestInvoce.data.repositories.CoreRequestBookingInvoiceRepositoryImpl
import com.braririo.old_core.newApp.data.di.CoreApiDataInjectionModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreRequestInvoiceDataModule : CoreApiDataInjectionModule() {

    @Provides
    @Singleton
    fun providesCoreBookingsRepository(api: CoreBookingsApi): CoreRequestBookingInvoiceRepository {
        // The mapper is built inline rather than injected, so each component gets one mapper, held
        // by its single repository instance.
        return CoreRequestBookingInvoiceRepositoryImpl(api, RequestInvoiceResponseMapper())
    }
}
