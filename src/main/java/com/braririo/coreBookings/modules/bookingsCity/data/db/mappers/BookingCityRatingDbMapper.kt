package com.braririo.coreBookings.modules.bookingsCity.data.db.mappers

import com.braririo.coreBookings.modules.bookingsCity.data.db.entities.BookingRatingDbModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingRatingDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingRatingStatus
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper
import com.braririo.kosmo.isNull

import javax.inject.Inject

import kotlin.reflect.KProperty0

class BookingCityRatingDbMapper @Inject constructor():
    BaseDbMapper<BookingRatingDbModel, BookingRatingDataModel> {

    override fun mapFromDbToData(
        dbModel: BookingRatingDbModel,
        moreInfo: Map<String, Any>
    ): BookingRatingDataModel {

        // The stored status is matched against every BookingRatingStatus constant; `first` throws
        // NoSuchElementException when none matches, so an unknown stored status fails here.
        val status = BookingRatingStatus.values().first { it.status == dbModel::ratingStatus.getOrThrow().status }
        val number = dbModel::ratingNumber.getOrThrow()
        // An empty comment or answer is read back as null, so "" and a missing value give the
        // same data model.
        val comment = dbModel::comment.getOrNullIfEmpty()
        val answer = dbModel::answer.getOrNullIfEmpty()

        return BookingRatingDataModel(status, number, comment, answer)
    }

    override fun mapFromDataToDb(
        data: BookingRatingDataModel,
        moreInfo: Map<String, Any>
    ): BookingRatingDbModel {

        // Empty comment and answer are written as null, matching how the read side treats them.
        val comment = data::comment.getOrNullIfEmpty()
        val answer = data::answer.getOrNullIfEmpty()

        return BookingRatingDbModel(data::ratingStatus.getOrThrow(),
            data::ratingNumber.getOrThrow(),
            comment,
            answer)
    }
}

/**
 * Returns null when the value is missing, an empty list, an empty string or null for kosmo.
 */
private fun <T> KProperty0<T>.getOrNullIfEmpty(): T? {
    val value = get() ?: return null
    // Lists and strings count as empty when they have no elements; any other value is judged by
    // isNull.
    val empty = when (value) {
        is List<*> -> value.isEmpty()
        is String -> value.isEmpty()
        else -> value.isNull()
    }
    return if (empty) null else value
}
