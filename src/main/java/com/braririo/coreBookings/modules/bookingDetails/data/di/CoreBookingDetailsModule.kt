/*
 * Wires the booking-details data layer into Hilt's singleton graph. Two Retrofit instances are
 * built by the inherited buildRetrofitInstance helper from the same Gson, OkHttpClient and network
 * utils. They differ only in their base endpoint and are told apart by @Named keys. Each API
 * interface is created from one of them. The repository binding takes the app-endpoint API, the
 * DAO and the group and city repositories, and builds its response and database mapper trees
 * inline, so a change to any nested mapper's constructor has to be made here. Hilt resolves the
 * order itself: Retrofit first, then API, then repository.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.di

import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApi
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApiApp
import com.braririo.coreBookings.modules.bookingDetails.data.api.mappers.BookingAccommodationResponseMapper
import com.braririo.coreBookings.modules.bookingDetails.data.api.mappers.BookingCancellationOptionsResponseMapper
import com.braririo.coreBookings.modules.bookingDetails.data.api.mappers.BookingCancellationWalletPriceResponseMapper
import com.braririo.coreBookings.modules.bookingDetails.data.api.mappers.BookingDataResponseMapper
import com.braririo.coreBookings.modules.bookingDetails.data.api.mappers.BookingMeetingPointResponseMapper
import com.braririo.coreBookings.modules.bookingDetails.data.api.mappers.BookingPeopleDataResponseMapper
import com.braririo.coreBookings.modules.bookingDetails.data.api.mappers.BookingVoucherOtherReferencesResponseMapper
import com.braririo.coreBookings.modules.bookingDetails.data.api.mappers.BookingVoucherResponseMapper
import com.braririo.coreBookings.modules.bookingDetails.data.db.dao.CoreBookingDao
import com.braririo.coreBookings.modules.bookingDetails.data.db.mappers.BookingAccommodationDbMapper
import com.braririo.coreBookings.modules.bookingDetails.data.db.mappers.BookingCancelOptionDbMapper
import com.braririo.coreBookings.modules.bookingDetails.data.db.mappers.BookingCancellationWalletPriceDbMapper
import com.braririo.coreBookings.modules.bookingDetails.data.db.mappers.BookingDbMapper
import com.braririo.coreBookings.modules.bookingDetails.data.db.mappers.BookingMeetingPointDbMapper
import com.braririo.coreBookings.modules.bookingDetails.data.db.mappers.BookingParentCancellationWalletPriceDbMapper
import com.braririo.coreBookings.modules.bookingDetails.data.db.mappers.BookingPeopleDataDbMapper
import com.braririo.coreBookings.modules.bookingDetails.data.db.mappers.BookingVoucherOtherReferencesDbMapper
import com.braririo.coreBookings.modules.bookingDetails.data.db.mappers.BookingVoucherWithOtherReferencesDbMapper
import com.braririo.coreBookings.modules.bookingDetails.data.repositories.CoreBookingsDetailsRepository
import com.braririo.coreBookings.modules.bookingDetails.data.repositories.CoreBookingsDetailsRepositoryImpl
import com.braririo.coreBookings.modules.bookingsCity.data.repositories.CoreBookingCityRepository
import com.braririo.coreBookings.modules.bookingsGroup.data.repositories.CoreBookingsGroupRepository
import com.braririo.core_base.app.data.sharedPreferences.SharedPreferenceManager
import com.braririo.core_base.commons.network.CoreNetworkUtils
import com.braririo.newApp.data.api.di.UrlApiAppEndPointQualifier
import com.braririo.newApp.data.api.di.UrlApiEndPointQualifier
import com.braririo.old_core.newApp.data.di.CoreApiDataInjectionModule
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CoreBookingDetailsModule : CoreApiDataInjectionModule() {

    //region Retrofit
    @Provides
    @Singleton
    @Named("bookingsApiAppRetrofit")
    fun providesBookingsApiAppRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
        @UrlApiAppEndPointQualifier endPoint: String,
        networkUtils: CoreNetworkUtils
    ): Retrofit {
        // Delegating to the shared helper keeps converter, client and network handling identical
        // for both instances, so the only difference is the endpoint injected under
        // @UrlApiAppEndPointQualifier.
        return buildRetrofitInstance(gson, okHttpClient, endPoint, networkUtils)
    }

    @Provides
    @Singleton
    @Named("coreBookingsApiRetrofit")
    fun providesCoreBookingsApiRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
        @UrlApiEndPointQualifier endPoint: String,
        networkUtils: CoreNetworkUtils
    ): Retrofit {
        // Same build path as the app Retrofit, but the base URL comes from the
        // @UrlApiEndPointQualifier string, so the qualifier alone decides which server this
        // instance calls.
        return buildRetrofitInstance(gson, okHttpClient, endPoint, networkUtils)
    }

    @Provides
    @Singleton
    fun providesCoreBookingsApiApp(@Named("bookingsApiAppRetrofit") retrofit: Retrofit): CoreBookingsApiApp =
        retrofit.create(CoreBookingsApiApp::class.java)

    @Provides
    @Singleton
    fun providesCoreBookingsApi(@Named("coreBookingsApiRetrofit") retrofit: Retrofit): CoreBookingsApi =
        retrofit.create(CoreBookingsApi::class.java)
    //endregion

    @Provides
    @Singleton
    fun providesCoreBookingsRepository(
        sharedPreferenceManager: SharedPreferenceManager,
        api: CoreBookingsApiApp,
        dao: CoreBookingDao,
        bookingDataResponseMapper: BookingDataResponseMapper,
        bookingDbMapper: BookingDbMapper,
        bookingsGroupRepository: CoreBookingsGroupRepository,
        bookingCityRepository: CoreBookingCityRepository
    ): CoreBookingsDetailsRepository =
        CoreBookingsDetailsRepositoryImpl(
            api,
            dao,
            BookingDataResponseMapper(
                BookingPeopleDataResponseMapper(),
                BookingVoucherResponseMapper(
                    BookingVoucherOtherReferencesResponseMapper()
                ),
                BookingMeetingPointResponseMapper(),
                BookingCancellationOptionsResponseMapper(),
                BookingCancellationWalletPriceResponseMapper(),
                BookingAccommodationResponseMapper()
            ),
            BookingDbMapper(
                BookingPeopleDataDbMapper(),
                BookingVoucherWithOtherReferencesDbMapper(
                    BookingVoucherOtherReferencesDbMapper()
                ),
                BookingMeetingPointDbMapper(),
                BookingCancelOptionDbMapper(),
                BookingParentCancellationWalletPriceDbMapper(
                    BookingCancellationWalletPriceDbMapper()
                ),
                BookingAccommodationDbMapper()
            ),
            bookingsGroupRepository,
            bookingCityRepository
        )
}
