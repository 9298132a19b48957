/*
 * Hilt module in the singleton component that provides the booking calendar use case as one
 * application-wide object. That object forwards every call to the injected calendar repository.
 */
package com.braririo.coreActivities.modules.bookingProcess.domain.di

import com.braririo.coreActivities.modules.bookingProcess.data.repositories.CoreBookingCalendarRepository
import com.braririo.coreActivities.modules.bookingProcess.domain.useCases.CoreGetBookingCalendarUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreBookingProcessDomainModule {

    @Provides
    @Singleton
    fun providesCoreGetBookingCalendarUseCase(repository: CoreBookingCalendarRepository): CoreGetBookingCalendarUseCase =
        object : CoreGetBookingCalendarUseCase {
            // Adds no mapping or error handling: the caller gets the repository's flow as it is.
            override fun invoke(activityId: Int) = repository.getBookingCalendar(activityId)
        }
}
