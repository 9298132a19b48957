/*
 * Domain model of a cancellation request, with a mutable Serializable Builder that is filled one
 * field at a time and then turned into the immutable model.
 */
package com.braririo.coreBookings.modules.cancelReceiveRefund.domain.models

import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.domain.models.BaseDomainModel
import com.braririo.kosmo.iff
import java.io.Serializable

data class BookingCancelReceiveRefundDomainModel(
    val email: String,
    val refundWallet: Boolean,
    val walletCurrencyCode: String?,
    val reasonId: Int,
    val reasonExtra: String?
): BaseDomainModel() {
    class Builder: Serializable {
        var email: String? = null
        var refundWallet: Boolean? = null
        var walletCurrencyCode: String? = null
        var reasonId: Int? = null
        var reasonExtra: String? = null

        /**
         * Throws IllegalStateException through checkNotNull when email or reasonId is unset. An
         * unset refundWallet counts as false, and through the safe call the currency then comes
         * out null.
         */
        @Throws(IllegalStateException::class)
        fun build() = BookingCancelReceiveRefundDomainModel(
            email = checkNotNull(email),
            refundWallet = refundWallet ?: false,
            // The wallet currency is only required when refunding to the wallet
            walletCurrencyCode = refundWallet?.iff {
                checkNotNull(walletCurrencyCode)
            },
            reasonId = checkNotNull(reasonId),
            reasonExtra = reasonExtra
        )

        /**
         * True only when the wallet currency code matches the EUR or USD code value.
         */
        fun isValidCurrencyCode(): Boolean =
            walletCurrencyCode == CoreCurrenciesCodes.EUR_CODE.value || walletCurrencyCode == CoreCurrenciesCodes.USD_CODE.value
    }
}
