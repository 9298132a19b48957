/*
 * Sealed set of cancel-reason row models, each with an id and text. Extending
 * MultiviewAdapterModel lets one adapter render all three variants.
 */
package com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.models

import android.text.SpannableString
import com.braririo.old_core.newApp.presentation.adapters.MultiviewAdapterModel

sealed class AbsBookingCancelOptionUiModel(
    open val id: Int,
    open val text: String
): MultiviewAdapterModel() {

    data class BookingCancelTextOptionUiModel(override val id: Int, override val text: String):
        AbsBookingCancelOptionUiModel(id, text)

    data class BookingCancelLongTextOptionUiModel(override val id: Int,
                                                  override val text: String,
                                                  val textExtra: SpannableString):
        AbsBookingCancelOptionUiModel(id, text)

    data class BookingCancelInputOptionUiModel(
        override val id: Int,
        override val text: String,
        val hintText: String,
        var inputText: String = ""): AbsBookingCancelOptionUiModel(id, text)
}
