package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Dates are stored as "yyyy-MM-dd" text, so they sort and compare (BETWEEN) as dates.
 */
class LocalDateConverter {

    @TypeConverter
    fun toDateString(date: LocalDate?): String? = date?.toString(FORMAT)

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? = value?.let { LocalDate.parse(it, DateTimeFormat.forPattern(FORMAT)) }

    companion object {
        const val FORMAT = "yyyy-MM-dd"
    }
}
