package com.braririo.old_core.modules.cities.data.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A destination city, in one language. */
@Entity(tableName = "cities")
data class CoreCityModel(
    @PrimaryKey @SerializedName("id") @Expose var id: Int = 0,
    @SerializedName("name") @Expose var name: String? = null,
    @SerializedName("urlTranslated") @Expose var urlTranslated: String? = null,
    @SerializedName("language") @Expose var language: String? = null
) : CoreBaseModel()
