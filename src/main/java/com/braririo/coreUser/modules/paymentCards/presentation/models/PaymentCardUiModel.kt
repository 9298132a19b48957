/*
 * Holds a saved payment card's display fields and derives its expiry text from the month and year.
 */
package com.braririo.coreUser.modules.paymentCards.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel
import com.braririo.kosmo.elze
import com.braririo.kosmo.iff

data class PaymentCardUiModel(
    val recurringDetailReference:String,
    val number:Int,
    val expiryMonth:Int,
    val expiryYear:Int,
    val holderName:String?,
    val variant:String?
): BaseUiModel(){

    // Expiry date as "MM/YY"
    val expirationDate:String get() {
        // Single-digit months get a leading zero, so month 3 becomes "03".
        val expirationMonth = (expiryMonth < 10).iff {
            "0$expiryMonth"
        }.elze {
            expiryMonth.toString()
        }
        // takeLast keeps the final two digits, so 2027 gives "27"; a year below 10 leaves one
        // digit, which the return line pads, so 5 becomes "05".
        val expirationYear = expiryYear.toString().takeLast(2)

        return expirationMonth + "/" + (expirationYear.length < 2).iff {
            "0$expirationYear"
        }.elze {
            expirationYear
        }
    }

}
