package com.braririo.core_base.commons.extensions

import com.braririo.core_base.commons.exceptions.MappingException
import com.braririo.core_base.data.mappers.BaseDbMapper
import com.braririo.core_base.data.models.BaseDataModel
import com.braririo.core_base.data.models.BaseDbModel
import com.braririo.core_base.domain.mappers.BaseFromDataToDomainMapper
import com.braririo.core_base.domain.models.BaseDomainModel
import com.braririo.core_base.presentation.mappers.BaseUiMapper
import com.braririo.core_base.presentation.models.BaseUiModel
import com.braririo.kosmo.isNull
import com.braririo.kosmo.isNumber

import kotlin.reflect.KProperty0

/**
 * Maps a List of Data Object to a list of Domain Objects using them Mapper.
 */
fun <DATA : BaseDataModel, DOMAIN : BaseDomainModel> List<DATA>.mapToDataList(mapper: BaseFromDataToDomainMapper<DATA, DOMAIN>) =
    this.map { mapper.mapFromData(it) }

/**
 * Maps a List of Db Object to a list of Data Objects using them Mapper.
 */
fun <DB : BaseDbModel, DATA : BaseDataModel> List<DB>.mapFromDbList(
    mapper: BaseDbMapper<DB, DATA>,
) = this.map {
    mapper.mapFromDbToData(it)
}

/**
 * Maps a List of Domain Object to a list of Presentation Objects using them Mapper.
 */
fun <DOMAIN : BaseDomainModel, UI : BaseUiModel> List<DOMAIN>.mapToUiList(mapper: BaseUiMapper<DOMAIN, UI>) =
    this.map { mapper.mapToUiModel(it) }

/**
 * Tries to get the value of a Object and throws a [MappingException] in case of null values.
 *
 * @param T specifies that the field should be a Object
 */
inline fun <reified T> KProperty0<T?>.getOrThrow(): T = this.get() ?: run {
    // The property's name is put in the exception, so it is called on a reference such as ::field.
    throw MappingException(this.name, MappingException.MappingReason.PROPERTY_NULL)
}

/**
 * Tries to get the value of a Number and throws a [MappingException] in case of null values.
 */
fun KProperty0<String?>.getTextNumberOrThrow(): Int = this.get()?.takeIf {
    it.isNumber()
}?.toInt() ?: run {
   throw MappingException(this.name, MappingException.MappingReason.PROPERTY_NULL)
}

/**
 * Tries to get the value of a List or String and throws a [MappingException] in case of null or
 * empty values.
 *
 * @param T specifies that the field should be a List or a String
 */
inline fun <reified T: Any> KProperty0<T?>.getNotEmptyOrThrow(): T = this.get()?.let {
    // Only List and String are checked for emptiness. Any other non-null type throws
    // PROPERTY_NOT_FOUND, an empty one throws PROPERTY_EMPTY, and null throws PROPERTY_NULL.
    val reason = when (it) {
        is List<*> -> {
            if(it.isEmpty()) {
                MappingException.MappingReason.PROPERTY_EMPTY
            } else {
                null
            }
        }
        is String -> {
            if (it.isEmpty()) {
                MappingException.MappingReason.PROPERTY_EMPTY
            } else {
                null
            }
        }
        else -> MappingException.MappingReason.PROPERTY_NOT_FOUND
    }

    // Any non-null reason throws, so reaching the next line means the value passed.
    reason?.let { it1 ->
        throw MappingException(this.name, it1)
    }

    it
} ?: throw MappingException(this.name, MappingException.MappingReason.PROPERTY_NULL)

/**
 * Tries to get the value of a List or String and returns null in case of null or empty values.
 *
 * @param T specifies that the field should be a List or a String
 */
inline fun <reified T: Any> KProperty0<T?>.getNotEmptyOrNull(): T? = this.get()?.takeIf {
    // Both functions are inline, so these returns leave getNotEmptyOrNull itself and the takeIf
    // result is never used. An empty List or String gives null, and other types pass through
    // unless isNull holds.
    return when (it) {
        is List<*> -> {
            return if(it.isEmpty()) {
                null
            } else {
                it as T
            }
        }
        is String -> {
            return if (it.isEmpty()) {
                null
            } else {
                it as T
            }
        }
        else -> {
            if (it.isNull()) null else it
        }
    }
}

/**
 * Tries to get the value of Int and includes a custom verification and throws a
 * [MappingException] in case of null or invalid values.
 *
 * @param T specifies that the field should be an Int
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> KProperty0<T?>.getValidIntOrThrow(condition: (T) -> Boolean): T {
    // condition runs only for Int values. Non-Int values, such as a Long, throw INVALID_NUMBER
    // just like a failed condition. With { it > 0 }, 0 throws and 5 is returned.
    return this.get()?.let {
        if (it is Int && condition(it)) {
            it as T
        } else {
            throw MappingException(this.name, MappingException.MappingReason.INVALID_NUMBER)
        }
    } ?: throw MappingException(this.name, MappingException.MappingReason.PROPERTY_NULL)
}
