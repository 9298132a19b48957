/*
 * Gson model for one translated opinion and its reply, read from the keys idOpinion, lang, opinion
 * and reply.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable here; the mapper reads each one through getOrThrow.
 */
internal data class TranslationsApiModel(
    @SerializedName("idOpinion") @Expose
    val id: Int?,

    @SerializedName("lang") @Expose
    val lang: String?,

    @SerializedName("opinion") @Expose
    val opinion: String?,

    @SerializedName("reply") @Expose
    val reply: String?
): BaseResponseModel()
