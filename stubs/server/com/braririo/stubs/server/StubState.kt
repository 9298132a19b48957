package com.braririo.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File

/**
 * The stub server's data, kept in memory: read from stubs/data/api.json (or -Dstub.data=FILE) at
 * start; handlers read and change it. Each area keeps its own part.
 */
class StubState(data: JsonObject) {

    /** Guide id -> its menu entries, each a JSON object as the app's API gives it. */
    val menus: MutableMap<Int, MutableList<JsonObject>> = data.getAsJsonArray("guides").associateTo(mutableMapOf()) {
        val guide = it.asJsonObject
        guide["id"].asInt to guide.getAsJsonArray("menu").map { entry -> entry.asJsonObject }.toMutableList()
    }

    /** Page id -> page. */
    val pages: MutableMap<Int, JsonObject> = data.getAsJsonArray("pages").associateTo(mutableMapOf()) {
        it.asJsonObject["id"].asInt to it.asJsonObject
    }

    /** The cities with their activities (cityId, cityName, citySlug, country). */
    val cities: List<JsonObject> = data.getAsJsonArray("cities").map { it.asJsonObject }

    /** Activity categories and services, by id as the activities name them. */
    val categories: List<JsonObject> = data.getAsJsonArray("categories").map { it.asJsonObject }
    val services: List<JsonObject> = data.getAsJsonArray("services").map { it.asJsonObject }

    /** Each currency's rate to the euro: the activities' prices are kept in euros and given in every one of these. */
    val currencyRates: Map<String, Double> = data.getAsJsonObject("currencyRates").entrySet().associate { it.key to it.value.asDouble }

    /** Activities, each with its cityId, category and service ids and the weekdays it is offered on. */
    val activities: MutableList<JsonObject> = data.getAsJsonArray("activities").mapTo(mutableListOf()) { it.asJsonObject }

    /** Reviews of the activities (activityId, score, texts, photos), as the reviews call gives them. */
    val reviews: List<JsonObject> = data.getAsJsonArray("reviews")?.map { it.asJsonObject }.orEmpty()

    /** The accounts (e-mail, password, profile fields, active), as the seed's "users" or as signed up. */
    val users: MutableList<JsonObject> = data.getAsJsonArray("users")?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()

    /** Session token -> the user's e-mail, one per login. */
    val tokens: MutableMap<String, String> = mutableMapOf()

    /** The attribution events the app sent (AdjustApi), as JSON bodies, oldest first. */
    val attributionEvents: MutableList<JsonObject> = mutableListOf()

    /** "google:TOKEN" or "facebook:TOKEN" -> the e-mail of the account that token signs in (set by a test or the start). */
    val socialTokens: MutableMap<String, String> = mutableMapOf()

    /** E-mails with a password reset requested and not yet used. */
    val passwordResets: MutableSet<String> = mutableSetOf()

    fun user(email: String?): JsonObject? = users.firstOrNull { it["email"].asString.equals(email?.trim(), ignoreCase = true) }

    /** Balance codes, each with its amount by currency; and the codes already redeemed. */
    val codes: List<JsonObject> = data.getAsJsonArray("codes")?.map { it.asJsonObject } ?: emptyList()
    val usedCodes: MutableSet<String> = mutableSetOf()

    /** User id -> the JPEG of the user's avatar. */
    val avatars: MutableMap<Int, ByteArray> = mutableMapOf()
    /**
     * The users' bookings (activities and transfers) as the booking API details them, each with its
     * owner's e-mail, and its date as days from the day the server starts ("daysFromToday").
     */
    val bookings: MutableList<JsonObject> = data.getAsJsonArray("bookings")?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()

    /** The version codes the app is checked against (listForceVersionCode, minForceVersionCode, recommendedVersionCode). */
    var appVersion: JsonObject = data.getAsJsonObject("appVersion")

    /** The app client's tokens for the cart calls. */
    val clientTokens: MutableSet<String> = mutableSetOf()

    /** Cart id -> the cart (cartId, pin, items: each an activity's day, time, people and total). */
    /** Each city's transfers: its slug, details, FAQs, promotions, zones and the vehicles of each route. */
    val transfers: List<JsonObject> = data.getAsJsonArray("transfers")?.map { it.asJsonObject }.orEmpty()

    val carts: MutableMap<String, JsonObject> = mutableMapOf()

    /** Push token -> the registration the app sent for it. */
    val pushTokens: MutableMap<String, JsonObject> = mutableMapOf()

    companion object {
        fun load(file: File = File(System.getProperty("stub.data", "stubs/data/api.json"))): StubState =
            StubState(file.reader().use { Gson().fromJson(it, JsonObject::class.java) })
    }
}
