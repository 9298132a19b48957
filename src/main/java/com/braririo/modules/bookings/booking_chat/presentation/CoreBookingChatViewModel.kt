/*
 * Keeps one state flow of chat messages that starts as null and is replaced by the result of each
 * repository call. Loading, sending a text and sending a file all go through the same helper.
 * Whichever answer finishes last sets the state, and that state is expected to hold the whole
 * chat.
 */
package com.braririo.modules.bookings.booking_chat.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingMessageModel
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber
import com.braririo.old_core.modules.bookings.provider_messages.data.repositories.CoreBookingMessagesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** A booking's chat with its provider: the messages, a text or a file sent; each answer holds the whole chat. */
@HiltViewModel
class CoreBookingChatViewModel @Inject constructor(
    private val repository: CoreBookingMessagesRepository
) : ViewModel() {

    /**
     * Null means no request has finished yet, and the activity treats it as a state that is not an
     * error.
     */
    private val _messages = MutableStateFlow<DataResource<List<CoreBookingMessageModel>>?>(null)
    val messages: StateFlow<DataResource<List<CoreBookingMessageModel>>?> = _messages.asStateFlow()

    fun loadMessages(idHash: String, type: CoreBookingTypeNumber) = call { repository.getMessages(idHash, type) }

    /** A blank text sends nothing. */
    fun sendMessage(idHash: String, type: CoreBookingTypeNumber, text: String) {
        // The text is trimmed, so leading and trailing spaces never reach the repository.
        if (text.isNotBlank()) call { repository.sendMessage(idHash, type, text.trim()) }
    }

    fun sendFile(idHash: String, type: CoreBookingTypeNumber, name: String, mimeType: String?, content: ByteArray) =
        call { repository.sendFile(idHash, type, name, mimeType, content) }

    /**
     * Each call launches its own coroutine and does not cancel earlier ones, so overlapping
     * requests write the state in the order they finish.
     */
    private fun call(request: suspend () -> DataResource<List<CoreBookingMessageModel>>) {
        viewModelScope.launch {
            // A thrown exception becomes DataResource.Error instead of ending the scope, so the
            // screen shows its error view.
            _messages.value = runCatching { request() }.getOrElse { DataResource.Error(exception = it) }
        }
    }
}
