/*
 * Room converter that stores a List<CoreImageModel> column as JSON text through its own Gson; null
 * maps to null both ways.
 */
package com.braririo.old_core.app.data.db.converters.image

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * An activity's images stored as their JSON list.
 */
class CoreImageConverter {

    private val gson = Gson()

    /**
     * The TypeToken keeps the element type for Gson.
     */
    @TypeConverter
    fun toList(value: String?): List<CoreImageModel>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<CoreImageModel>>() {}.type) }

    @TypeConverter
    fun toString(images: List<CoreImageModel>?): String? = images?.let { gson.toJson(it) }
}
