package com.braririo.stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate

/**
 * The bookings area (CoreBookingsApiApp): a signed-in user's bookings in a city, grouped as the
 * app's list reads them (unpaid, coming, past, cancelled), and one booking's details by id and pin.
 */
fun bookingRoutes(state: StubState) = listOf(
    Route("GET", "users/bookings/{citySlug}") { call ->
        val email = state.tokens[call.query("token")]?.takeIf { it.equals(call.query("email"), ignoreCase = true) }
            ?: return@Route error(401, "token not valid")
        val citySlug = call.params["citySlug"]
        if (state.cities.none { it["citySlug"].asString == citySlug }) return@Route error(404, "city $citySlug not found")
        val mine = state.bookings.filter { it["email"].asString.equals(email, ignoreCase = true) && it["cityUrl"].asString == citySlug }
        val today = LocalDate.now()
        val groups = mine.groupBy { b ->
            when {
                b.status == CANCELLED -> "cancelled"
                b.date(today).isBefore(today) -> "past"
                b.status == UNPAID -> "pending"
                else -> "future"
            }
        }
        json(mapOf("bookings" to listOf("pending", "future", "past", "cancelled").associateWith { group ->
            groups[group].orEmpty().map { listed(it, today) }
        }))
    },
    Route("GET", "bookings/{idHash}/{pinHash}") { call ->
        val booking = state.bookings.firstOrNull { it["idHash"].asString == call.params["idHash"] }
            ?.takeIf { it["pinHash"].asString == call.params["pinHash"] }
            ?: return@Route error(404, "booking not found")
        json(booking.deepCopy().apply { addProperty("date", booking.date(LocalDate.now()).toString()) })
    },
)

private const val UNPAID = 0
private const val CANCELLED = 6

private val JsonObject.status get() = this["status"].asString.toInt()

private fun JsonObject.date(today: LocalDate): LocalDate = today.plusDays(this["daysFromToday"].asLong)

/** A booking as the list gives it: its date, and its title and language or its transfer's route. */
private fun listed(b: JsonObject, today: LocalDate) = JsonObject().apply {
    for (key in listOf("bookingType", "time", "idHash", "pinHash", "mainPicture", "cityId", "cityName", "cityUrl",
        "totalPaxes", "totalPrice", "currencySymbol", "deposit", "title", "actLang", "actIdioma",
        "depositAmount", "trayectoTexto", "randomPin", "pickUpZoneName", "dropOffZoneName", "vehicle")) b[key]?.let { add(key, it) }
    addProperty("status", b.status)
    addProperty("date", b.date(today).toString())
    addProperty("actUrl", b["url"].asString)
    add("language", com.google.gson.JsonArray().apply { add(b["language"].asString) })
}
