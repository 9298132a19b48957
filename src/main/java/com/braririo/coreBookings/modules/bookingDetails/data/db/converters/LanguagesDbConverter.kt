/*
 * Room type converter that stores Languages as its language string, with null passing through both
 * ways.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.converters

import androidx.room.TypeConverter
import com.braririo.core_base.app.models.Languages

internal class LanguagesDbConverter {
    @TypeConverter
    fun toBookingStatusModel(stringLanguage: String?): Languages? {
        return stringLanguage?.let {
            // Matching is exact string equality, so a string that matches no entry reads back as
            // null.
            Languages.values().firstOrNull { genericLanguage ->
                genericLanguage.language == stringLanguage
            }
        }
    }

    @TypeConverter
    fun toLanguageString(language: Languages?): String? {
        return language?.language
    }
}
