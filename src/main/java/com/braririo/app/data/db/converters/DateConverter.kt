package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * Dates are stored as epoch milliseconds; no date is stored as 0.
 */
object DateConverter {

    @TypeConverter
    @JvmStatic
    fun toDate(value: Long): Date? = if (value == 0L) null else Date(value)

    @TypeConverter
    @JvmStatic
    fun toTimestamp(date: Date?): Long = date?.time ?: 0L
}
