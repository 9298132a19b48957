package com.braririo.coreUser.modules.balance_code.domain

import com.braririo.coreUser.R

class RedeemCodeValidation {

    /** [errorMsg] is the field's error text, shown when the code is not valid. */
    data class Result(val isValid: Boolean, val errorMsg: Int)

    fun execute(code: String): Result = Result(code.isNotBlank(), R.string.wallet_code_not_valid)
}
