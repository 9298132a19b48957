/*
 * Holds a booking's rating from JSON: a status code, a numeric rating, a comment and an answer,
 * each nullable.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Properties are read-only vals, unlike the vehicle model's vars.
 */
data class BookingRatingResponseModel(
    @SerializedName("status")
    val ratingStatus: Int?,
    @SerializedName("rating")
    val ratingNumber: Int?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("answer")
    val answer: String?,
): BaseResponseModel()
