package com.braririo.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.util.UUID

/**
 * Transfers (CoreTransferApi): a city's transfer by its URL slug, its FAQs, promotions and zones, the
 * vehicles of a route for a date, time and number of people (those that seat them, once the zone's
 * advance notice has passed), and a transfer in the cart, priced by its vehicle.
 */
fun transferRoutes(state: StubState) = listOf(
    Route("GET", "transfers") { call ->
        val t = state.transfers.firstOrNull { it["slug"].asString == call.query("slug") } ?: return@Route error(404, "no transfer at ${call.query("slug")}")
        json(JsonObject().apply { add("activity", t["activity"]); add("transferImg", t["transferImg"]) })
    },
    Route("GET", "cities/{cityId}/transfers/faqs") { call -> state.transfer(call)?.let { json(it["faqs"]) } ?: error(404, "city without transfers") },
    Route("GET", "cities/{cityId}/transfers/promos") { call -> state.transfer(call)?.let { json(it["promos"]) } ?: error(404, "city without transfers") },
    Route("GET", "cities/{cityId}/transfers/zones") { call ->
        val t = state.transfer(call) ?: return@Route error(404, "city without transfers")
        val zones = t.getAsJsonArray("zones").map { it.asJsonObject }
        json(mapOf("zones" to zones.map { z ->
            z.deepCopy().apply { add("related", JsonArray().apply { zones.filter { t.route(z["id"].asInt, it["id"].asInt) != null }.forEach { add(it) } }) }
        }))
    },
    Route("POST", "cities/{cityId}/transfers/vehicles/{fromId}/{toId}") { call ->
        val t = state.transfer(call) ?: return@Route error(404, "city without transfers")
        val route = t.route(call.int("fromId")!!, call.int("toId")!!) ?: return@Route json(emptyList<Any>())
        val from = t.getAsJsonArray("zones").map { it.asJsonObject }.first { it["id"].asInt == call.int("fromId") }
        val at = runCatching { LocalDateTime.parse("${call.body["date"].asString}T${call.body["time"].asString}") }.getOrNull()
            ?: return@Route error(422, "invalid date or time")
        if (at.isBefore(LocalDateTime.now().plusHours(from["minAdvance"].asLong))) return@Route json(emptyList<Any>())
        json(route.getAsJsonArray("vehicles").map { it.asJsonObject }.filter { it["maxPeople"].asInt >= call.body["paxes"].asInt }.map {
            mapOf("id" to it["id"].asInt, "name" to it["name"].asString, "maxPeople" to it["maxPeople"].asInt,
                "price" to it.getAsJsonObject("price")[call.query("currency") ?: "EUR"].asDouble, "supplements" to emptyList<Any>())
        })
    },
    Route("POST", "carts/transfers") { call -> state.addTransfer(call, null) },
    Route("POST", "carts/{cartId}/transfers") { call -> state.addTransfer(call, call.params["cartId"]) },
)

private fun StubState.transfer(call: StubCall) = transfers.firstOrNull { it["activity"].asJsonObject["cityId"].asInt == call.int("cityId") }

private fun JsonObject.route(from: Int, to: Int) =
    getAsJsonArray("routes").map { it.asJsonObject }.firstOrNull { it["from"].asInt == from && it["to"].asInt == to }

private fun StubState.addTransfer(call: StubCall, cartId: String?) = run {
    if (call.bearerToken !in clientTokens) return@run error(401, "token not valid")
    val cart = if (cartId == null) JsonObject().apply {
        addProperty("cartId", UUID.randomUUID().toString())
        addProperty("pin", (1000..9999).random().toString())
        add("items", JsonArray())
    } else carts[cartId] ?: return@run error(404, "cart $cartId not found")
    val body = call.body
    val (t, route) = transfers.firstNotNullOfOrNull { t -> t.route(body["zoneFromId"].asInt, body["zoneToId"].asInt)?.let { t to it } }
        ?: return@run error(422, "no transfers on that route")
    val vehicle = route.getAsJsonArray("vehicles").map { it.asJsonObject }.firstOrNull { it["id"].asInt == body["vehicleId"].asInt }
        ?: return@run error(422, "vehicle not on that route")
    if (body["people"].asInt !in 1..vehicle["maxPeople"].asInt) return@run error(422, "the vehicle does not seat ${body["people"]}")
    val zone = { id: Int -> t.getAsJsonArray("zones").map { it.asJsonObject }.first { it["id"].asInt == id }["label"].asString }
    val currency = body["currency"]?.asString ?: "EUR"
    cart.getAsJsonArray("items").add(JsonObject().apply {
        addProperty("id", UUID.randomUUID().toString())
        addProperty("activityId", t["activity"].asJsonObject["id"].asInt)
        addProperty("title", "${zone(body["zoneFromId"].asInt)} - ${zone(body["zoneToId"].asInt)}, ${vehicle["name"].asString}")
        addProperty("date", body["date"].asString)
        addProperty("time", body["time"].asString)
        addProperty("people", body["people"].asInt)
        addProperty("total", vehicle.getAsJsonObject("price")[currency].asDouble)
        addProperty("currency", currency)
    })
    carts[cart["cartId"].asString] = cart
    json(cart.deepCopy().apply { add("warnings", JsonArray()) })
}
