/*
 * Hilt module that binds CoreBookingsGroupRepository to a CorePendingBookingGroupRepositoryImpl.
 */
package com.braririo.coreBookings.modules.bookingsGroup.data.di

import com.braririo.coreBookings.modules.bookingsGroup.data.repositories.CoreBookingsGroupRepository
import com.braririo.coreBookings.modules.bookingsGroup.data.repositories.CorePendingBookingGroupRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreBookingGroupModule {

    @Provides
    @Singleton
    fun providesCorePendingBookingGroupRepositoryImpl(): CoreBookingsGroupRepository = CorePendingBookingGroupRepositoryImpl()
}
