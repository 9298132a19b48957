/*
 * Hilt module that provides one shared BookingTransferDetailRepository; its API comes from the
 * Retrofit named bookingsApiAppRetrofit and its DAO from AppDatabase.
 */
package com.braririo.old_core.modules.booking_transfer_detail.data.di

import com.braririo.app.data.db.AppDatabase
import com.braririo.old_core.modules.booking_transfer_detail.data.BookingTransferDetailApi
import com.braririo.old_core.modules.booking_transfer_detail.data.BookingTransferDetailRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object BookingTransferDetailModule {

    /**
     * Singleton, so every injection point shares the same API and DAO.
     */
    @Provides
    @Singleton
    fun providesBookingTransferDetailRepository(
        @Named("bookingsApiAppRetrofit") retrofit: Retrofit,
        database: AppDatabase
    ): BookingTransferDetailRepository = BookingTransferDetailRepository(
        retrofit.create(BookingTransferDetailApi::class.java),
        database.getBookingTransferDetailDao()
    )
}
