package com.braririo.stubs.server


/** The user's billing data (BillingApiApp): kept on the user as the app last saved it. */
fun billingRoutes(state: StubState) = listOf(
    Route("GET", "users/billing-data") { call ->
        val email = state.tokens[call.query("token")]
        val user = state.user(email)?.takeIf { email.equals(call.query("email"), ignoreCase = true) }
            ?: return@Route error(401, "token not valid")
        json(mapOf("billingData" to user["billingData"]))
    },
    Route("POST", "users/billing-data") { call ->
        val user = state.loggedUser(call) ?: return@Route error(401, "token not valid")
        val billingData = call.body["billingData"]?.takeIf { it.isJsonObject }?.asJsonObject
            ?: return@Route error(400, "billingData missing")
        user.add("billingData", billingData.deepCopy())
        json(mapOf("billingData" to user["billingData"]))
    },
)
