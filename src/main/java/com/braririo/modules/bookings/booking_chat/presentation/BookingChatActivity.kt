/*
 * Hilt-injected chat activity that fills in CoreBookingChatActivity's hooks. It starts the file
 * chooser for a result and opens the gallery through CoreManager's navigator. getCallingIntent
 * packs the booking and provider details under string keys that the reading side must match.
 */
package com.braririo.modules.bookings.booking_chat.presentation

import android.content.Context
import android.content.Intent

import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.modules.bookings.booking_chat.presentation.models.CoreImageAttachmentUiModel
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint(CoreBookingChatActivity::class)
class BookingChatActivity : Hilt_BookingChatActivity() {

    override fun showFileChooserFromLocalStorage(intent: Intent) {
        // The chosen file comes back in onActivityResult under BOOKING_FILE_ATTACHED's request
        // code, so the result handling must check that value.
        startActivityForResult(intent, CoreNavigatorRequestCode.BOOKING_FILE_ATTACHED.value)
    }

    override fun navigateGalleryActivity(image: CoreImageAttachmentUiModel) {
        CoreManager.navigator.navigateGalleyActivity(this, image)
    }

    override fun getApplicationId(): String {
        return "com.braririo.budapest"
    }

    companion object {
        fun getCallingIntent(context: Context, bookingId: String, bookingType: CoreBookingTypeNumber, providerName: String?, providerPhones: List<String>?) : Intent {
            val intent = Intent(context, BookingChatActivity::class.java).apply {
                putExtra("KEY_BOOKING_ID", bookingId)
                putExtra("KEY_BOOKING_TYPE", bookingType)
                putExtra("KEY_PROVIDER_NAME", providerName)
                providerPhones?.let {
                    // A List cannot go into putExtra, so it is copied into an ArrayList, which is
                    // stored as a Serializable. Null phones leave the key absent, while a null
                    // name is still stored under KEY_PROVIDER_NAME.
                    putExtra("KEY_PROVIDER_PHONES", ArrayList<String>(providerPhones))
                }
            }
            return intent
        }
    }

}
