/*
 * Converts lists to JSON text and back with the inherited gson, mapping null or empty input on
 * either side to an empty result.
 */
package com.braririo.old_core.app.data.db.converters.lists

import com.braririo.old_core.app.data.db.converters.CoreBaseConverter
import com.google.gson.reflect.TypeToken

open class ListConverter<T>: CoreBaseConverter<T>() {
    /**
     * An empty list yields an empty string, which toList reads back as an empty list.
     */
    fun toString(list: List<T>?): String {
        return if (list == null || list.isEmpty())
            ""
        else
            gson.toJson(list)
    }

    fun toList(text: String?): List<T> {
        return if (text == null || text.isEmpty())
            listOf()
        else {
            gson.fromJson<List<T>>(text, object : TypeToken<List<T>>() {}.type)
        }
    }
}
