/*
 * Turns the API's stored-card response into a domain list, checking each card detail and throwing
 * MappingException at the first bad one instead of skipping it. The reference, card number, expiry
 * month and year are required, while holder name and variant pass through as nullable.
 */
package com.braririo.coreUser.modules.paymentCards.data.mappers

import com.braririo.coreUser.modules.paymentCards.data.api.models.UserPaymentCardsApiModel
import com.braririo.coreUser.modules.paymentCards.domain.models.PaymentCardDomainModel
import com.braririo.coreUser.modules.paymentCards.domain.models.UserPaymentCardsDomainModel
import com.braririo.core_base.commons.exceptions.MappingException
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.CoreBaseApiMapper
import kotlin.reflect.KProperty0

class UserPaymentCardsResponseMapper
    : CoreBaseApiMapper<UserPaymentCardsApiModel, UserPaymentCardsDomainModel> {
    override fun mapFromApi(
        apiModel: UserPaymentCardsApiModel,
        moreInfo: Map<String, Any>
    ): UserPaymentCardsDomainModel {
        return UserPaymentCardsDomainModel(paymentCards = ArrayList<PaymentCardDomainModel>().apply {
            // A null details list gives an empty paymentCards list, and entries whose
            // recurringDetail is null are silently skipped.
            apiModel.details?.map { it.recurringDetail }?.forEach { recurringDetail ->
                recurringDetail?.let {
                    // The reference has to be present and not empty
                    val referenceProperty: KProperty0<Any?> = it::reference
                    // Reading through a property reference lets the field's name go into each
                    // exception.
                    val referenceValue = referenceProperty.get()
                        ?: throw MappingException(
                            referenceProperty.name,
                            MappingException.MappingReason.PROPERTY_NULL
                        )
                    // An empty String or empty List throws PROPERTY_EMPTY, and a value of any type
                    // other than String or List throws PROPERTY_NOT_FOUND.
                    when (referenceValue) {
                        is List<*> -> if (referenceValue.isEmpty()) throw MappingException(
                            referenceProperty.name,
                            MappingException.MappingReason.PROPERTY_EMPTY
                        )
                        is String -> if (referenceValue.isEmpty()) throw MappingException(
                            referenceProperty.name,
                            MappingException.MappingReason.PROPERTY_EMPTY
                        )
                        else -> throw MappingException(
                            referenceProperty.name,
                            MappingException.MappingReason.PROPERTY_NOT_FOUND
                        )
                    }
                    val reference = referenceValue as String

                    val itemNumber = (it::card.getOrThrow())::number.getOrThrow()

                    // The expiry month has to be a number between 1 and 12
                    val monthProperty: KProperty0<Any?> = (it::monthOwner.getOrThrow())::month
                    val monthValue = monthProperty.get()
                        ?: throw MappingException(
                            monthProperty.name,
                            MappingException.MappingReason.PROPERTY_NULL
                        )
                    // Only an Int from 1 to 12 passes: 0, 13 or the string "5" throws
                    // INVALID_NUMBER. After this check the compiler treats monthValue as an Int,
                    // which is what the next line relies on.
                    if (monthValue !is Int || monthValue !in 1..12) {
                        throw MappingException(
                            monthProperty.name,
                            MappingException.MappingReason.INVALID_NUMBER
                        )
                    }
                    val month = monthValue

                    val year = (it::yearOwner.getOrThrow())::year.getOrThrow()

                    // The argument order must match the PaymentCardDomainModel constructor. The
                    // holder name is read with a safe call, so a missing name stays null rather
                    // than failing the mapping.
                    add(
                        PaymentCardDomainModel(
                            reference,
                            itemNumber,
                            month,
                            year,
                            it.card?.holderName,
                            it.variant
                        )
                    )
                }
            }

        })
    }
}
