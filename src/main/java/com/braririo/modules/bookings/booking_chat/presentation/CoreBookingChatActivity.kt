/*
 * Runs a booking's chat screen. The provider name and phones come from intent extras, and the
 * messages come from a view model state flow that an adapter draws. Sending a text remembers that
 * text, and the input field is cleared only when the next successful state arrives and the field
 * still holds it. Attaching opens the system content picker through the subclass. The chosen file
 * comes back in onActivityResult, where it is read whole into memory and handed to the view model.
 * Messages are loaded only on the first creation.
 */
package com.braririo.modules.bookings.booking_chat.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.old_core.modules.bookings.booking_chat.presentation.models.CoreImageAttachmentUiModel
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingMessageModel
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber
import kotlinx.coroutines.launch

/**
 * The chat with the provider of a booking: its messages, a text to send and a file from the device to
 * attach; an attached image opens in the gallery.
 */
abstract class CoreBookingChatActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this)[CoreBookingChatViewModel::class.java] }

    private val bookingId by lazy { intent.getStringExtra("KEY_BOOKING_ID").orEmpty() }
    /**
     * The extra must hold a CoreBookingTypeNumber. The cast runs lazily on first use, which is the
     * first load or send.
     */
    private val bookingType by lazy { intent.getSerializableExtra("KEY_BOOKING_TYPE") as CoreBookingTypeNumber }

    /**
     * The subclass starts the picker, and the result must come back with the request code
     * BOOKING_FILE_ATTACHED for the file to be sent.
     */
    abstract fun showFileChooserFromLocalStorage(intent: Intent)

    abstract fun navigateGalleryActivity(image: CoreImageAttachmentUiModel)

    abstract fun getApplicationId(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_chat)
        findViewById<TextView>(R.id.tvToolbarTitle).text = intent.getStringExtra("KEY_PROVIDER_NAME").orEmpty()
        // The phones are joined with the default ", " separator, and a missing extra gives an
        // empty line.
        findViewById<TextView>(R.id.tvProviderPhones).text = intent.getStringArrayListExtra("KEY_PROVIDER_PHONES").orEmpty().joinToString()
        // The address of a tapped image is wrapped in CoreImageAttachmentUiModel for the
        // subclass's gallery navigation.
        val adapter = CoreBookingMessagesAdapter { navigateGalleryActivity(CoreImageAttachmentUiModel(it)) }
        findViewById<RecyclerView>(R.id.recyclerMessages).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        val edtMessage = findViewById<EditText>(R.id.edtMessage)
        // This is local to onCreate and captured by both the click listener and the collector, so
        // it does not survive recreation.
        var sentText: String? = null
        findViewById<View>(R.id.btnSendMessage).setOnClickListener {
            // The text is recorded even when blank. The view model then sends nothing, and the
            // field is cleared only if a later success arrives while the field still holds the
            // same text.
            sentText = edtMessage.text.toString()
            viewModel.sendMessage(bookingId, bookingType, edtMessage.text.toString())
        }
        findViewById<View>(R.id.btnAttachFile).setOnClickListener {
            showFileChooserFromLocalStorage(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE))
        }
        val error = findViewById<View>(R.id.tvChatError)
        lifecycleScope.launch {
            // Collected in lifecycleScope, so it keeps running until the activity is destroyed,
            // even while the activity is stopped.
            viewModel.messages.collect { state ->
                error.visibility = if (state is DataResource.Error) View.VISIBLE else View.GONE
                if (state is DataResource.Success<*>) {
                    @Suppress("UNCHECKED_CAST")
                    adapter.submitList(state.data as List<CoreBookingMessageModel>)
                    // The field is cleared only if the user has not typed since sending: after
                    // sending "hi" and then typing "hi there", the new text stays. sentText is
                    // reset after any success, even one that came from a load.
                    if (sentText != null && edtMessage.text.toString() == sentText) edtMessage.text.clear()
                    sentText = null
                }
            }
        }
        if (savedInstanceState == null) viewModel.loadMessages(bookingId, bookingType)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled picker, another request code or a result without a uri does nothing.
        if (requestCode == CoreNavigatorRequestCode.BOOKING_FILE_ATTACHED.value && resultCode == RESULT_OK && uri != null) sendFile(uri)
    }

    private fun sendFile(uri: Uri) {
        // The display name comes from the provider's OpenableColumns, then from the uri's last
        // path segment, and if neither exists it is an empty string.
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment.orEmpty()
        // The whole file is read into one byte array, and if the stream cannot be opened, nothing
        // is sent.
        val content = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // getType may return null, and that null is passed on as the mime type.
        viewModel.sendFile(bookingId, bookingType, name, contentResolver.getType(uri), content)
    }
}
