/*
 * Answers come from the shared StubState. The calendar lists each offered day, from tomorrow up to
 * DAYS days on and only on the activity's weekdays, with every seat time's free seats. The rate
 * prices each category in the asked currency. POST auth/token keeps a random token, which adding
 * to or deleting from a cart requires as a bearer token. addActivity makes a new cart with a
 * random id and a four-digit pin, or extends a stored one. It sums each category's quantity and
 * price and stores the item only when people is above zero and at most freeSeats. freeSeats is the
 * seats less the people in cart items and in bookings whose status is not "6". Answers send a deep
 * copy of the cart with an empty warnings array.
 */
package com.braririo.stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

/**
 * The booking process and the cart (CoreBookingCalendarApi, CoreApiAuth): an activity's days (the
 * next [DAYS] days on its weekdays) with each time's free seats (the seed's seats less those in
 * carts and bookings), the rate of a day and time (its prices in the currency asked for), the app client's tokens,
 * and carts: an activity goes in only while its time has free seats for its people, priced by the rate; removing an item frees them.
 * A cart's checkout page lists its items.
 */
fun cartRoutes(state: StubState) = listOf(
    Route("GET", "activities/{activityId}/calendar") { call ->
        val a = state.activities.firstOrNull { it["id"].asInt == call.int("activityId") }
            ?: return@Route error(404, "activity ${call.params["activityId"]} not found")
        val schedule = a.getAsJsonObject("schedule")
        json(mapOf(
            "activityId" to a["id"].asInt, "currency" to (call.query("currency") ?: "EUR"), "timeZone" to "Europe/Budapest",
            "hasHours" to (schedule != null),
            "schedule" to if (schedule == null) emptyList() else state.days(a).map { day ->
                val times = schedule.getAsJsonObject("seats").keySet().sorted().map { time ->
                    mapOf("time" to time, "quota" to state.freeSeats(a, day, time), "quotaAvailable" to true)
                }
                mapOf("date" to day.toString(), "availability" to times.sumOf { it["quota"] as Int }, "times" to times, "percentageDiscount" to 0)
            }
        ))
    },
    Route("GET", "activities/{activityId}/rate") { call ->
        val a = state.activities.firstOrNull { it["id"].asInt == call.int("activityId") }
            ?: return@Route error(404, "activity ${call.params["activityId"]} not found")
        val rate = a.getAsJsonObject("rate") ?: return@Route error(404, "activity ${a["id"]} has no rate")
        val currency = call.query("currency") ?: "EUR"
        if (currency !in state.currencyRates) return@Route error(400, "no rate for $currency")
        json(mapOf("id" to rate["id"].asInt, "categories" to rate.getAsJsonArray("categories").map { c ->
            c.asJsonObject.let { mapOf("id" to it["id"].asInt, "name" to it["name"].asString, "price" to state.price(it.getAsJsonObject("price"), currency)) }
        }))
    },
    Route("POST", "auth/token") { call ->
        if (call.body["clientId"]?.asString.isNullOrBlank()) return@Route error(401, "unknown client")
        val token = UUID.randomUUID().toString()
        state.clientTokens += token
        json(mapOf("token" to token, "expiresIn" to LocalDateTime.now(ZoneOffset.UTC).plusHours(1).truncatedTo(ChronoUnit.SECONDS).toString()))
    },
    Route("POST", "carts/activities") { call -> state.addActivity(call, null) },
    Route("POST", "carts/{cartId}/activities") { call -> state.addActivity(call, call.params["cartId"]) },
    Route("DELETE", "carts/{cartId}/items/{itemId}") { call ->
        if (call.bearerToken !in state.clientTokens) return@Route error(401, "token not valid")
        val cart = state.carts[call.params["cartId"]] ?: return@Route error(404, "cart not found")
        val items = cart.getAsJsonArray("items")
        val item = items.firstOrNull { it.asJsonObject["id"].asString == call.params["itemId"] } ?: return@Route error(404, "item not found")
        items.remove(item)
        answer(cart)
    },
    // The site's checkout page of a cart (UrlUtils.buildNewInitialUrlPurchaseProcess): its items.
    Route("GET", "{lang}/cart") { call ->
        val cart = state.carts[call.query("id")]?.takeIf { it["pin"].asString == call.query("p") } ?: return@Route error(404, "cart not found")
        MockResponse().setHeader("Content-Type", "text/html").setBody(
            "<html><body><ul>" + cart.getAsJsonArray("items").map { it.asJsonObject }.joinToString("") {
                "<li>${it["title"].asString}, ${it["date"].asString} ${it["time"].asString}: ${it["people"].asInt} people, ${it["total"].asDouble} ${it["currency"].asString}</li>"
            } + "</ul></body></html>"
        )
    },
)

private const val DAYS = 14L

/** The days from tomorrow on that the activity is offered on. */
internal fun StubState.days(a: JsonObject): List<LocalDate> = (1..DAYS).map { LocalDate.now().plusDays(it) }
    .filter { day -> a.getAsJsonArray("weekdays").any { it.asInt == day.dayOfWeek.value } }

/** The time's seats less the people of the carts' items and of the bookings (not cancelled) for it. */
internal fun StubState.freeSeats(a: JsonObject, day: LocalDate, time: String): Int =
    (a.getAsJsonObject("schedule")?.getAsJsonObject("seats")?.get(time)?.asInt ?: 0) -
        carts.values.flatMap { it.getAsJsonArray("items") }.map { it.asJsonObject }
            .filter { it["activityId"].asInt == a["id"].asInt && it["date"].asString == day.toString() && it["time"].asString == time }
            .sumOf { it["people"].asInt } -
        bookings.filter { it["activityId"].asInt == a["id"].asInt && it["status"].asString != "6" && it["time"].asString == time &&
            LocalDate.now().plusDays(it["daysFromToday"].asLong) == day }
            .sumOf { it["totalPaxes"].asInt }

private fun StubState.addActivity(call: StubCall, cartId: String?) = run {
    if (call.bearerToken !in clientTokens) return@run error(401, "token not valid")
    val cart = if (cartId == null) JsonObject().apply {
        addProperty("cartId", UUID.randomUUID().toString())
        addProperty("pin", (1000..9999).random().toString())
        add("items", com.google.gson.JsonArray())
    } else carts[cartId] ?: return@run error(404, "cart $cartId not found")
    val body = call.body
    val a = activities.firstOrNull { it["id"].asInt == body["activityId"]?.asInt } ?: return@run error(422, "activity not found")
    val day = runCatching { LocalDate.parse(body["date"].asString) }.getOrNull()?.takeIf { it in days(a) }
        ?: return@run error(422, "the activity is not offered on ${body["date"]}")
    val time = body["time"]?.asString.orEmpty()
    val rate = a.getAsJsonObject("rate")?.takeIf { it["id"].asInt == body.getAsJsonObject("rate")?.get("id")?.asInt }
        ?: return@run error(422, "unknown rate")
    val currency = body["currency"]?.asString ?: "EUR"
    var people = 0
    var total = 0.0
    for (c in body.getAsJsonObject("rate").getAsJsonArray("categories").map { it.asJsonObject }) {
        val type = rate.getAsJsonArray("categories").map { it.asJsonObject }.firstOrNull { it["id"].asInt == c["id"].asInt }
            ?: return@run error(422, "unknown people type ${c["id"]}")
        people += c["quantity"].asInt
        total += c["quantity"].asInt * (price(type.getAsJsonObject("price"), currency) ?: return@run error(422, "no rate for $currency"))
    }
    if (people <= 0) return@run error(422, "no people")
    if (people > freeSeats(a, day, time)) return@run error(422, "no free seats")
    cart.getAsJsonArray("items").add(JsonObject().apply {
        addProperty("id", UUID.randomUUID().toString())
        addProperty("activityId", a["id"].asInt)
        addProperty("title", a["name"].asString)
        addProperty("date", day.toString())
        addProperty("time", time)
        addProperty("people", people)
        addProperty("total", total)
        addProperty("currency", currency)
    })
    carts[cart["cartId"].asString] = cart
    answer(cart)
}

private fun answer(cart: JsonObject) = json(cart.deepCopy().apply { add("warnings", com.google.gson.JsonArray()) })
