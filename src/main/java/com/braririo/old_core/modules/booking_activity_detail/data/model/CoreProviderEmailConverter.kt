/*
 * Room converters between ProviderEmailsModel and the JSON text in its column, using the base
 * converter's gson.
 */
package com.braririo.old_core.modules.booking_activity_detail.data.model

import androidx.room.TypeConverter
import com.braririo.old_core.app.data.db.converters.CoreBaseConverter

/** Stores a [ProviderEmailsModel] as its JSON text. */
class CoreProviderEmailConverter : CoreBaseConverter<ProviderEmailsModel>() {

    @TypeConverter
    fun toString(model: ProviderEmailsModel?): String? = model?.let { gson.toJson(it) }

    /**
     * Null text and empty text both read back as null, so an empty column never reaches gson.
     */
    @TypeConverter
    fun toModel(text: String?): ProviderEmailsModel? =
        text?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, ProviderEmailsModel::class.java) }
}
