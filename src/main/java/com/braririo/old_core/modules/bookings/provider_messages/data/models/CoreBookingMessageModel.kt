package com.braririo.old_core.modules.bookings.provider_messages.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One message of a booking's chat with its provider: a text or an attached file, from the user or the provider. */
class CoreBookingMessageModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("text") val text: String?,
    @Expose @SerializedName("fromUser") val fromUser: Boolean,
    @Expose @SerializedName("date") val date: String?,
    @Expose @SerializedName("fileName") val fileName: String?,
    @Expose @SerializedName("fileUrl") val fileUrl: String?,
    @Expose @SerializedName("isImage") val isImage: Boolean
)

/** A booking's chat as the API answers it, oldest message first. */
class CoreBookingMessagesResponse(
    @Expose @SerializedName("messages") val messages: List<CoreBookingMessageModel>?
)

/** A text message the user sends about a booking. */
class CoreSendBookingMessageRequest(
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("token") val token: String,
    @Expose @SerializedName("bookingType") val bookingType: Int,
    @Expose @SerializedName("text") val text: String
)
