/*
 * Turns a booking-cancel option data model into one of three UI row variants. Options whose id is
 * in OPTIONS_ID_WITH_LINK become a long-text row holding a localized full sentence with one part
 * colored. Other options become an input row when reasonExtra passes isNotEmptyKosmo, and a plain
 * text row otherwise. The injected application context supplies the strings and the color.
 */
package com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.mappers

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.braririo.coreBase.R
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingCancelOptionDataModel
import com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.models.AbsBookingCancelOptionUiModel
import com.braririo.core_base.presentation.mappers.BaseUiFromDataMapper
import com.braririo.kosmo.color
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.string
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BookingCancelOptionsUiMapper @Inject constructor(@ApplicationContext val context: Context):
    BaseUiFromDataMapper<BookingCancelOptionDataModel, AbsBookingCancelOptionUiModel> {

    companion object {
        private const val REASON_MODIFY_DATE = 17
        private const val REASON_MODIFY_PASSENGERS = 18

        /**
         * Checked first in mapToUiModel, so the two when blocks below only fall to their
         * empty-string branches if this list gains an id they do not handle.
         */
        val OPTIONS_ID_WITH_LINK = listOf(REASON_MODIFY_DATE, REASON_MODIFY_PASSENGERS)
    }

    override fun mapToUiModel(
        model: BookingCancelOptionDataModel,
        moreInfo: Map<String, Any?>
    ): AbsBookingCancelOptionUiModel {
        return if(OPTIONS_ID_WITH_LINK.contains(model.optionId)){
            val textString = when(model.optionId){
                REASON_MODIFY_DATE -> string(context, R.string.CANCEL_REASON_FULL_17)
                REASON_MODIFY_PASSENGERS -> string(context, R.string.CANCEL_REASON_FULL_18)
                else -> ""
            }

            val linkString = when(model.optionId){
                REASON_MODIFY_DATE -> string(context, R.string.CANCEL_REASON_PART_17)
                REASON_MODIFY_PASSENGERS -> string(context, R.string.CANCEL_REASON_PART_18)
                else -> ""
            }

            // The part string must occur inside the full string. Otherwise lastIndexOf gives -1
            // and setSpan rejects the range. For example, full "Change the date here" with part
            // "here" colors the range 16 to 20.
            val spannable = SpannableString(textString)
            spannable.setSpan(
                ForegroundColorSpan(context.color(R.color.colorBraririo)),
                textString.lastIndexOf(linkString),
                textString.lastIndexOf(linkString) + linkString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The plain reason stays as the row text, and the colored sentence goes in textExtra.
            AbsBookingCancelOptionUiModel.BookingCancelLongTextOptionUiModel(
                model.optionId,
                model.reason,
                spannable
            )

        }else{
            // Here reasonExtra becomes the input hint. The elvis fallback only satisfies the
            // nullable type after the emptiness check.
            if(model.reasonExtra.isNotEmptyKosmo()){
                AbsBookingCancelOptionUiModel.BookingCancelInputOptionUiModel(
                    model.optionId,
                    model.reason,
                    model.reasonExtra?: ""
                )
            }else{
                AbsBookingCancelOptionUiModel.BookingCancelTextOptionUiModel(
                    model.optionId,
                    model.reason
                )
            }
        }
    }
}
