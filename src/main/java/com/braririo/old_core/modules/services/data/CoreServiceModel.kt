/*
 * Gson model of a service; @Expose and @SerializedName tie each annotated field to its JSON key.
 */
package com.braririo.old_core.modules.services.data

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Deprecated(message = "Use activities module")
data class CoreServiceModel(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("language") @Expose var language: String,
    @SerializedName("priority") @Expose val priority: Int,
    @SerializedName("isActive") @Expose val isActive: Boolean
) : CoreBaseModel() {

    /**
     * Set to true when built in code; Gson may replace the value during parsing.
     */
    @SerializedName("isClickable")
    @Expose
    val isClickable: Boolean = true

    var isChecked = false
}
