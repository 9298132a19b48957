/*
 * Gson model of one transfer FAQ entry: a title and its answer, read from the keys title and
 * answer.
 */
package com.braririo.old_core.modules.transfers.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreTransferFaqModel(
    @SerializedName("title") @Expose val title: String,
    @SerializedName("answer") @Expose val answer: String
) : CoreBaseModel()
