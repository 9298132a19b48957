/*
 * Hilt module for the booking calendar data layer. It builds its own Retrofit through the
 * inherited buildRetrofitInstance, using the given Gson, OkHttp client, endpoint and network
 * utils.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.di

import com.braririo.coreActivities.modules.bookingProcess.data.mappers.CoreParentBookingCalendarResponseMapper
import com.braririo.coreActivities.modules.bookingProcess.data.repositories.CoreBookingCalendarRepository
import com.braririo.coreActivities.modules.bookingProcess.data.repositories.CoreBookingCalendarRepositoryImpl
import com.braririo.core_base.commons.network.CoreNetworkUtils
import com.braririo.newApp.data.api.di.UrlApiAppEndPointQualifier
import com.braririo.old_core.modules.booking_process_calendar.data.api.CoreBookingCalendarApi
import com.braririo.old_core.newApp.data.di.CoreApiDataInjectionModule
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object CoreBookingProcessDataModule : CoreApiDataInjectionModule() {

    /**
     * Singleton. The endpoint is the one qualified by UrlApiAppEndPointQualifier, and the calendar
     * API is created once on that Retrofit.
     */
    @Provides
    @Singleton
    fun providesCoreBookingCalendarRepository(
        gson: Gson,
        okHttpClient: OkHttpClient,
        @UrlApiAppEndPointQualifier endPoint: String,
        networkUtils: CoreNetworkUtils,
        mapper: CoreParentBookingCalendarResponseMapper
    ): CoreBookingCalendarRepository = CoreBookingCalendarRepositoryImpl(
        buildRetrofitInstance(gson, okHttpClient, endPoint, networkUtils).create(CoreBookingCalendarApi::class.java),
        mapper
    )
}
