/*
 * Gson model for a review's translations, holding one optional translation per language under its
 * two-letter JSON key.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A language key missing from the payload leaves its property null; the mapper drops those nulls.
 */
internal data class ParentTranslationsApiModel(
    @SerializedName("en") @Expose
    val translationEn: TranslationsApiModel?,

    @SerializedName("es") @Expose
    val translationEs: TranslationsApiModel?,

    @SerializedName("fr") @Expose
    val translationFr: TranslationsApiModel?,

    @SerializedName("it") @Expose
    val translationIt: TranslationsApiModel?,

    @SerializedName("pt") @Expose
    val translationPt: TranslationsApiModel?
): BaseResponseModel()
