package com.braririo.stubs.server

/**
 * Invoices of bookings (CoreBookingsApi, the admin API: Basic authorization): a user asks for the
 * invoice of a paid booking of theirs, not cancelled and not invoiced yet, with every billing field
 * and the conditions accepted; the booking keeps the billing data and its invoice link. A refusal
 * answers its message with statusInvoice 0.
 */
fun invoiceRoutes(state: StubState) = listOf(
    Route("POST", "users/{userId}/invoices") { call ->
        if (call.request.getHeader("Authorization")?.startsWith("Basic ") != true) return@Route error(401, "authorization required")
        val user = state.users.firstOrNull { it["id"].asInt == call.int("userId") } ?: return@Route error(404, "user not found")
        val body = call.body
        val booking = state.bookings.firstOrNull { it["idHash"].asString == body["idBooking"]?.asString && it["pinHash"].asString == body["pinBooking"]?.asString }
            ?.takeIf { it["email"].asString.equals(user["email"].asString, ignoreCase = true) }
            ?: return@Route refused(404, "Booking not found.")
        val fields = listOf("nombre_fiscal", "tipo_id_fiscal", "cif", "direccion_fiscal", "cp_fiscal", "ciudad_fiscal", "cod_pais_fiscal")
        when {
            booking["status"].asString == "6" -> return@Route refused(409, "A cancelled booking has no invoice.")
            booking["totalPrice"].asDouble == 0.0 -> return@Route refused(409, "A free booking has no invoice.")
            booking["invoiceCreated"] != null -> return@Route refused(409, "This booking's invoice was already requested.")
            body["condiciones"]?.asBoolean != true -> return@Route refused(400, "The conditions must be accepted.")
            fields.any { body[it]?.asString.isNullOrBlank() } -> return@Route refused(400, "Every billing field is needed.")
        }
        val link = "${call.base}invoices/${booking["id"].asString}.pdf"
        booking.add("invoiceData", body.deepCopy())
        booking.addProperty("invoiceCreated", link)
        json(mapOf("message" to "Your invoice for booking ${booking["id"].asString} is on its way to ${user["email"].asString}.",
            "statusInvoice" to 1, "invoiceLink" to link))
    },
)

private fun refused(code: Int, message: String) = json(mapOf("message" to message, "statusInvoice" to 0), code)
