/*
 * Room stores LocalTime columns as text: null stays null both ways, and stored text is read back
 * with LocalTime.parse.
 */
package com.braririo.old_core.app.data.db.converters.dates

import androidx.room.TypeConverter
import org.joda.time.LocalTime

/** Times are stored as ISO text ("HH:mm:ss.SSS"). */
class LocalTimeConverter {

    @TypeConverter
    fun toDateString(time: LocalTime?): String? = time?.toString()

    @TypeConverter
    fun toLocalDate(value: String?): LocalTime? = value?.let { LocalTime.parse(it) }
}
