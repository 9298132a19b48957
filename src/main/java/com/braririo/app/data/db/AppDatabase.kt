package com.braririo.app.data.db

import androidx.room.Database
import androidx.room.TypeConverters
import com.braririo.app.data.db.converters.DateConverter
import com.braririo.app.data.db.converters.LocalDateConverter
import com.braririo.coreActivities.modules.activities.data.db.FavouriteActivityDbModel
import com.braririo.coreActivities.modules.activities.data.db.NewFavouritesActivitiesDao
import com.braririo.coreBookings.modules.bookingDetails.data.db.converters.BookingStatusDbConverter
import com.braririo.coreBookings.modules.bookingDetails.data.db.converters.BookingTypesVoucherOtherReferencesDbConverter
import com.braririo.coreBookings.modules.bookingDetails.data.db.converters.BookingVoucherTypeDbConverter
import com.braririo.coreBookings.modules.bookingDetails.data.db.converters.LanguagesDbConverter
import com.braririo.coreBookings.modules.bookingDetails.data.db.dao.CoreBookingDao
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingAccommodationDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingCancelOptionDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingPeopleDataDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingVoucherDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingVoucherOtherReferencesDbModel
import com.braririo.coreBookings.modules.bookingsCity.data.db.entities.BookingCityDbModel
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingGroupChildDbModel
import com.braririo.modules.braririo_activity_details.data.db.BraririoActivityDetailsDao
import com.braririo.modules.guide_pages.data.db.GuidePageDao
import com.braririo.modules.what_to_see.data.db.FavouritePageDbModel
import com.braririo.newModules.menu_page.data.db.MenuGuideDao
import com.braririo.newModules.menu_page.data.db.entities.MenuGuidePageDbModel
import com.braririo.old_core.app.data.db.converters.dates.CoreLocalDateTimeConverter
import com.braririo.old_core.app.data.db.converters.dates.LocalTimeConverter
import com.braririo.old_core.app.data.db.converters.lists.ListStringConverter
import com.braririo.old_core.app.data.db.migrate_local_db.AbsInitDatabase
import com.braririo.old_core.modules.booking_activity_detail.data.model.CoreProviderEmailConverter
import com.braririo.old_core.modules.booking_transfer_detail.data.BookingTransferDetailDao
import com.braririo.old_core.modules.booking_transfer_detail.data.BookingTransferDetailModel
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import com.braririo.old_core.modules.cities.data.models.CoreCityModel
import com.braririo.old_core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.old_core.modules.user.data.db.CoreUserDao
import com.braririo.old_core.newModules.auth.data.db.NewCoreAuthTokenDao
import com.braririo.old_core.newModules.user.data.db.NewCoreUserDao

/**
 * The app's Room database (opened through AbsInitDatabase.instance in CityGuidesApplication).
 * BookingType and BookingRatingStatus are stored by enum name, so their Db converters are not
 * registered here.
 */
@Database(
    entities = [
        MenuGuidePageDbModel::class,
        FavouritePageDbModel::class,
        BookingDbModel::class,
        BookingPeopleDataDbModel::class,
        BookingVoucherDbModel::class,
        BookingVoucherOtherReferencesDbModel::class,
        BookingCancelOptionDbModel::class,
        BookingAccommodationDbModel::class,
        BookingCityDbModel::class,
        BookingGroupChildDbModel::class,
        BookingTransferDetailModel::class,
        OldCoreBraririoActivityModel::class,
        CoreCityModel::class,
        FavouriteActivityDbModel::class,
        CoreAuthTokenModel::class
    ],
    version = DatabaseVersion.DATABASE_VERSION,
    exportSchema = false
)
@TypeConverters(
    DateConverter::class,
    LocalDateConverter::class,
    LocalTimeConverter::class,
    CoreLocalDateTimeConverter::class,
    ListStringConverter::class,
    BookingStatusDbConverter::class,
    BookingVoucherTypeDbConverter::class,
    LanguagesDbConverter::class,
    BookingTypesVoucherOtherReferencesDbConverter::class,
    CoreProviderEmailConverter::class
)
abstract class AppDatabase : AbsInitDatabase() {
    abstract val guidePageDao: GuidePageDao
    abstract fun getMenuGuideDao(): MenuGuideDao
    abstract fun getBookingDao(): CoreBookingDao
    abstract fun getBookingTransferDetailDao(): BookingTransferDetailDao
    abstract fun getUserDao(): NewCoreUserDao
    abstract fun getAuthTokenDao(): NewCoreAuthTokenDao
    abstract fun getCoreUserDao(): CoreUserDao
    abstract fun getFavouritesActivitiesDao(): NewFavouritesActivitiesDao
    abstract fun getBraririoActivityDetailsDao(): BraririoActivityDetailsDao
}
