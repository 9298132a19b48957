package com.braririo.old_core.app.data.db.converters.lists

import androidx.room.TypeConverter

/** Room converter for lists of strings, stored as the JSON text of [ListConverter]. */
class ListStringConverter {
    private val converter = ListConverter<String>()

    @TypeConverter
    fun toString(list: List<String>?): String = converter.toString(list)

    @TypeConverter
    fun toList(text: String?): List<String> = converter.toList(text)
}
