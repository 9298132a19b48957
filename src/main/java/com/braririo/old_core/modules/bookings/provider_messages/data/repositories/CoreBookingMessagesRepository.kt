/*
 * Reads and adds to a booking's provider chat through the bookings API, sending the current user's
 * e-mail and token with every call. Each method first suspends until the user manager's flow emits
 * a non-null user. It then makes one API call and turns the Retrofit response into a DataResource
 * through toMessages. All three therefore return the message list the response carries, and the
 * booking type always travels as its enum ordinal.
 */
package com.braririo.old_core.modules.bookings.provider_messages.data.repositories

import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApiApp
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.core_base.commons.exceptions.ApiCallException
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingMessageModel
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingMessagesResponse
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreSendBookingMessageRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/** The signed-in user's chat with the provider of a booking, kept by the server. */
class CoreBookingMessagesRepository @Inject constructor(
    private val api: CoreBookingsApiApp,
    private val userManager: NewUserManager
) {

    /**
     * Waits for the first non-null user the flow emits, then queries with the type's ordinal, e.g.
     * TRANSFER goes as 1.
     */
    suspend fun getMessages(idHash: String, type: CoreBookingTypeNumber): DataResource<List<CoreBookingMessageModel>> {
        val user = userManager.getUser().filterNotNull().first()
        return api.getBookingMessages(idHash, type.ordinal, user.email, user.token).toMessages()
    }

    /**
     * The text goes in a JSON request body together with the credentials; the result is whatever
     * message list the server answers with.
     */
    suspend fun sendMessage(idHash: String, type: CoreBookingTypeNumber, text: String): DataResource<List<CoreBookingMessageModel>> {
        val user = userManager.getUser().filterNotNull().first()
        return api.sendBookingMessage(idHash, CoreSendBookingMessageRequest(user.email, user.token, type.ordinal, text)).toMessages()
    }

    /**
     * Sent as multipart: e-mail, token and the type ordinal as text/plain parts, and the bytes as
     * form field "file" under the given file name.
     */
    suspend fun sendFile(idHash: String, type: CoreBookingTypeNumber, name: String, mimeType: String?, content: ByteArray): DataResource<List<CoreBookingMessageModel>> {
        val user = userManager.getUser().filterNotNull().first()
        val text = "text/plain".toMediaTypeOrNull()
        // A null or unparsable mimeType gives a null media type, so the file part is sent without
        // a content type.
        return api.sendBookingFile(
            idHash,
            user.email.toRequestBody(text),
            user.token.toRequestBody(text),
            type.ordinal.toString().toRequestBody(text),
            MultipartBody.Part.createFormData("file", name, content.toRequestBody(mimeType?.toMediaTypeOrNull()))
        ).toMessages()
    }

    /**
     * Success needs both a 2xx status and a parsed body, and a null messages list becomes empty;
     * anything else gives Error with the HTTP code and the status message, e.g. a 404 gives
     * Error(404, ...).
     */
    private fun Response<CoreBookingMessagesResponse>.toMessages(): DataResource<List<CoreBookingMessageModel>> {
        val body = body()
        return if (isSuccessful && body != null) DataResource.Success(body.messages.orEmpty())
        else DataResource.Error(code(), ApiCallException(message()))
    }
}
