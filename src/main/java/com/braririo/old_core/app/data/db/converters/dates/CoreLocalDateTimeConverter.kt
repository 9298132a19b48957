package com.braririo.old_core.app.data.db.converters.dates

import androidx.room.TypeConverter
import org.joda.time.LocalDateTime

/** Date-times are stored as ISO text, the form LocalDateTime.toString() gives. */
class CoreLocalDateTimeConverter {

    @TypeConverter
    fun toDateString(date: LocalDateTime?): String? = date?.toString()

    @TypeConverter
    fun toLocalDateTime(value: String?): LocalDateTime? = value?.let { LocalDateTime.parse(it) }
}
