/*
 * Gson model for an image whose file, folder and title fields are serialized under matching JSON
 * keys.
 */
package com.braririo.old_core.app.data.db.converters.image

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CoreImageModel : CoreBaseModel() {
    @Expose
    @SerializedName("file")
    var file: String? = null

    @Expose
    @SerializedName("folder")
    var folder: String? = null

    @Expose
    @SerializedName("title")
    var title: String = ""

    /**
     * Plain concatenation with no separator between folder and file; throws NullPointerException
     * if either is null.
     */
    fun getPath(): String {
        return folder!! + file!!
    }
}
