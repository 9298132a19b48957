/*
 * Listing checks the token and email query values; deleting checks the body's and answers whether
 * a card with that reference was removed.
 */
package com.braririo.stubs.server

import com.google.gson.JsonObject

/** The user's saved payment cards (ProfileApiApp): list them in the payment provider's form, delete one. */
fun paymentCardRoutes(state: StubState) = listOf(
    Route("GET", "users/payment-cards") { call ->
        val email = state.tokens[call.query("token")]
        val user = state.user(email)?.takeIf { email.equals(call.query("email"), ignoreCase = true) }
            ?: return@Route error(401, "token not valid")
        json(mapOf("details" to user.cards().map { card ->
            mapOf("RecurringDetail" to mapOf(
                "recurringDetailReference" to card["reference"].asString,
                "card" to mapOf("number" to card["number"].asInt, "holderName" to card["holderName"]?.asString),
                "expiryMonth" to mapOf("month" to card["expiryMonth"].asInt),
                "expiryYear" to mapOf("year" to card["expiryYear"].asInt),
                "variant" to card["variant"]?.asString
            ))
        }))
    },
    Route("POST", "users/payment-cards/delete") { call ->
        val user = state.loggedUser(call) ?: return@Route error(401, "token not valid")
        val reference = call.body["recurringDetailReference"]?.asString
        val cards = user.getAsJsonArray("paymentCards")
        val card = user.cards().firstOrNull { it["reference"].asString == reference }
        if (card != null) cards.remove(card)
        json(mapOf("result" to (card != null)))
    },
)

private fun JsonObject.cards(): List<JsonObject> = getAsJsonArray("paymentCards")?.map { it.asJsonObject } ?: emptyList()
