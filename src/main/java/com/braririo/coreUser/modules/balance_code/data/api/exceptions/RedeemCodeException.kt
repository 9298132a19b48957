/*
 * Sealed error type for redeeming a code; it has one case, an invalid code.
 */
package com.braririo.coreUser.modules.balance_code.data.api.exceptions

sealed class RedeemCodeException : Exception() {
    object InvalidCodeException : RedeemCodeException()
}
