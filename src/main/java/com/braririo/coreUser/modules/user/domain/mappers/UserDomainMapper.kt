/*
 * Builds a UserDomainModel from a UserDataModel field by field. id, name and surname go through
 * getOrThrow. Most other scalar fields go through valueOrNull, so empty strings and lists arrive
 * as null. Billing values are read from the nullable billingData: the two enum fields fall back to
 * NOT_SELECTED, and the text fields pass through getNotEmptyOrNull.
 */
package com.braririo.coreUser.modules.user.domain.mappers

import com.braririo.coreUser.modules.user.data.models.UserDataModel
import com.braririo.coreUser.modules.user.domain.models.UserDomainModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.domain.mappers.BaseFromDataToDomainMapper
import com.braririo.kosmo.getNotEmptyOrNull
import com.braririo.kosmo.isNull
import com.braririo.old_core.modules.edit_billing.data.CoreBillingDataType
import com.braririo.old_core.modules.edit_billing.data.CoreDocumentType
import javax.inject.Inject
import kotlin.reflect.KProperty0

class UserDomainMapper @Inject constructor():BaseFromDataToDomainMapper<UserDataModel,UserDomainModel> {

    /**
     * hasNewsletter is copied as is, with none of the empty-value handling applied to its
     * neighbours.
     */
    override fun mapFromData(data: UserDataModel, moreInfo: Map<String, Any?>): UserDomainModel {

        // documentType is filled from billingData.billingDataType, and selfEmployed from
        // billingData.documentType. If billingData is null, both become their NOT_SELECTED values.
        return UserDomainModel(
            id = data::id.getOrThrow(),
            name = data::name.getOrThrow(),
            surname = data::surname.getOrThrow(),

            email = data::email.valueOrNull(),
            phone = data::phone.valueOrNull(),
            age = data::age.valueOrNull(),
            address = data::address.valueOrNull(),
            city = data::city.valueOrNull(),
            country = data::country.valueOrNull(),
            language = data::language.valueOrNull(),
            nationality = data::nationality.valueOrNull(),
            documentNumber = data::documentNumber.valueOrNull(),
            postalCode = data::postalCode.valueOrNull(),
            birthdate = data::birthDate.valueOrNull(),
            newsletter = data.hasNewsletter,
            referral = data::referral.valueOrNull(),
            balance = data::balance.valueOrNull(),
            avatar = data::avatar.valueOrNull(),
            documentType = data.billingData?.billingDataType?: CoreBillingDataType.NOT_SELECTED,
            partnerName = data.billingData?.billingName.getNotEmptyOrNull(),
            partnerVatNumber = data.billingData?.identification.getNotEmptyOrNull(),
            selfEmployed = data.billingData?.documentType?:CoreDocumentType.NOT_SELECTED,
            partnerAddress = data.billingData?.address.getNotEmptyOrNull(),
            partnerPostalCode = data.billingData?.postalCode.getNotEmptyOrNull(),
            partnerCity = data.billingData?.billingCity.getNotEmptyOrNull(),
            partnerCountry = data.billingData?.billingCountry.getNotEmptyOrNull(),
        )
    }
}

// Returns the property value, or null when it is null, an empty list or an empty string
private inline fun <T> KProperty0<T?>.valueOrNull(): T? {
    // The property reference is bound to one data instance, so get() returns that object's current
    // value, for example its email.
    val value = get()
    // Lists and strings are checked for emptiness: "" or an empty list give null, while "Rome" is
    // returned unchanged. Any other non-null value is returned unless kosmo's isNull reports it.
    return if (value == null || when (value) {
            is List<*> -> value.isEmpty()
            is String -> value.isEmpty()
            else -> value.isNull()
        }
    ) null else value
}
