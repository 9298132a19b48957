package com.braririo.coreUser.modules.balance_code.domain

import com.braririo.coreUser.R

class RedeemCodeValidation {

    data class Result(val isValid: Boolean, val errorMsg: Int)

    fun execute(code: String): Result =
        if (code.isBlank()) Result(false, R.string.wallet_code_not_valid)
        else Result(true, 0)
}
