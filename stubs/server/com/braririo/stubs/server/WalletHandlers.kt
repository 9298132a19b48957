package com.braririo.stubs.server

import com.google.gson.JsonObject

/**
 * The user's balance (ProfileApiApp): a code adds its amount once. The first redeem of a user
 * without a balance currency answers the code's amounts to choose one from; then the code is
 * added in the chosen currency, which stays the balance's currency.
 */
fun walletRoutes(state: StubState) = listOf(
    Route("POST", "users/wallet/pre-redeem") { call ->
        val user = state.loggedUser(call) ?: return@Route error(401, "token not valid")
        val amounts = state.unusedCode(call.body.text("code")) ?: return@Route walletErrors(CODE_NOT_VALID)
        val currency = user.text("walletCurrency")
        if (currency.isEmpty()) json(mapOf("errors" to emptyList<String>(), "walletCurrencies" to amounts))
        else state.redeem(user, call.body.text("code"), currency)
    },
    Route("POST", "users/wallet/redeem") { call ->
        val user = state.loggedUser(call) ?: return@Route error(401, "token not valid")
        state.unusedCode(call.body.text("code")) ?: return@Route walletErrors(CODE_NOT_VALID)
        state.redeem(user, call.body.text("code"), call.body.text("currency"))
    },
)

/** The code's amount by currency, while it has not been redeemed. */
private fun StubState.unusedCode(code: String): JsonObject? =
    codes.firstOrNull { it["code"].asString.equals(code.trim(), ignoreCase = true) }
        ?.takeUnless { it["code"].asString in usedCodes }?.getAsJsonObject("amounts")

private fun StubState.redeem(user: JsonObject, code: String, currency: String) = run {
    val amount = unusedCode(code)?.get(currency)?.asDouble
    val walletCurrency = user.text("walletCurrency").ifEmpty { currency }
    if (amount == null || walletCurrency != currency) return@run walletErrors(CODE_NOT_VALID)
    usedCodes += codes.first { it["code"].asString.equals(code.trim(), ignoreCase = true) }["code"].asString
    val balance = (user["balance"]?.asDouble ?: 0.0) + amount
    user.addProperty("balance", balance)
    user.addProperty("walletCurrency", currency)
    json(mapOf("errors" to emptyList<String>(), "walletAmount" to "%.2f".format(java.util.Locale.US, balance), "walletCurrency" to currency))
}

private fun walletErrors(vararg messages: String) = json(mapOf("errors" to messages.toList()))

private fun JsonObject.text(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

// The API's text for an unknown or used code, as CoreRedeemCodeRepositoryImpl reads it.
private const val CODE_NOT_VALID = "El código no es válido."
