/*
 * Converts a BookingDataModel into the BookingDataUiModel used by booking details, turning raw
 * values into display text. mapToUiModel copies most fields directly and does not read the
 * moreInfo map. It derives the id text, date text, people text, phone and image URL. buildImgUrl
 * places the image under coreUrlUtils.baseUrl and adds the "-m" suffix.
 */
package com.braririo.coreBookings.modules.bookingDetails.presentation.mappers

import android.content.Context
import com.braririo.coreBase.R
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.presentation.models.BookingDataUiModel
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.presentation.mappers.BaseFromDataUiMapper
import com.braririo.core_base.presentation.mappers.LocalDateFormatUiMapper
import com.braririo.kosmo.cleanPhoneNumber
import com.braririo.kosmo.removeFirstAndLastBar
import com.braririo.kosmo.removeLastBar
import com.braririo.kosmo.string
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.coreUrlUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.joda.time.LocalDateTime

/**
 * Implements BaseFromDataUiMapper for BookingDataModel to BookingDataUiModel; its only state is
 * the two injected dependencies.
 */
class BookingDataUiMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localDateFormatUiMapper: LocalDateFormatUiMapper,
) :
    BaseFromDataUiMapper<BookingDataModel, BookingDataUiModel> {

    /**
     * Builds the model in one expression. idText puts "A" before the id when isActivity() is true
     * and "T" otherwise, so id 123 gives "A123" or "T123". The booking date uses the fixed
     * DD_MMM_YYYY_FORMAT, people becomes its toString text, and the phone is cleaned before it is
     * formatted with its prefix.
     */
    override fun mapToUiModel(
        model: BookingDataModel,
        moreInfo: Map<String, *>
    ): BookingDataUiModel =
        BookingDataUiModel(
            idHash = model.idHash,
            idText = "${if (model.isActivity()) "A" else "T"}${model.id}",
            title = model.title,
            tourGrade = model.tourGrade,
            bookingDateText = localDateFormatUiMapper(
                localDate = model.bookingDate,
                format = CoreDateUtils.DD_MMM_YYYY_FORMAT
            ),
            bookingHourText = model.hourText,
            cancellationDate = model.cancellationDate,
            peopleText = model.people.toString(),
            imgUrl = buildImgUrl(model.imgUrl),
            hasQrOrBarcode = model.hasQrOrBarcode,
            vouchers = model.vouchers,
            providerCode = model.providerId,
            email = model.email,
            phone = CoreManager.phoneUtils.getPhoneFormatted(
                model.phonePrefix,
                model.phone.cleanPhoneNumber()
            ),
            name = model.name,
            meetingPoint = model.meetingPoint,
            hasExternalVoucher = model.hasExternalVoucher,
            voucherType = model.voucherType
        )


    /**
     * Returns an image URL under the base with "-m" before the extension; a relative "rome.jpg"
     * becomes baseUrl plus "/rome-m.jpg".
     */
    private fun buildImgUrl(headerImageUrl: String): String {
        var imgUrl = headerImageUrl
        val baseUrl = coreUrlUtils.baseUrl.removeLastBar()
        // A URL that already starts with the base is kept; any other value is treated as a
        // relative path and joined to the base with a slash.
        if (!imgUrl.startsWith(baseUrl)) {
            imgUrl = "$baseUrl/${imgUrl.removeFirstAndLastBar()}"
        }

        // Insert the "-m" size suffix before the file extension
        val lastDotIndex = imgUrl.indexOfLast { it == '.' }
        // With no dot in the last path segment, or a dot only at index 0, the URL gets no suffix.
        if (lastDotIndex > 0 && lastDotIndex > imgUrl.lastIndexOf('/')) {
            // Splitting at the last dot keeps the dot in extension, so "a/b.c.png" yields
            // "a/b.c-m.png".
            val imgWithoutExtension = imgUrl.substring(0, lastDotIndex)
            val extension = imgUrl.substring(lastDotIndex)
            imgUrl = "$imgWithoutExtension-m$extension"
        }

        return imgUrl
    }


    private fun buildCancellationDateText(cancellationDate: LocalDateTime?): String? {
        return cancellationDate?.let {
            localDateFormatUiMapper(
                localDate = it.toLocalDate(),
                format = context.string(R.string.BOOKING_CANCELLED_DATE_FORMAT)
            )
        }
    }

}
