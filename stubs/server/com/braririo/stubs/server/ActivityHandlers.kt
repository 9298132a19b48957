package com.braririo.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

/**
 * The activities area: a city's activities (ListActivitiesApi), those offered on a day of the
 * requested dates, with the filter data (categories, services, price and duration bounds) of that list
 * and the other cities' activities offered then within NEAR_CITY_KM of the city (the centre of its activities);
 * an activity's details with its html sections, and its reviews with the city's other reviews with photos;
 * the activities whose name holds the words searched; the activity at a web address; the activities near a point
 * (within NEARBY_KM, nearest first) and those related to an activity or a booking's activity (same city, a
 * category in common, most popular first). Prices are given in every currency of the seed's rates.
 */
fun activityRoutes(state: StubState) = listOf(
    Route("GET", "cities/{citySlug}/activities") { call ->
        val city = state.cities.firstOrNull { it["citySlug"].asString == call.params["citySlug"] }
            ?: return@Route error(404, "city ${call.params["citySlug"]} not found")
        val currency = call.query("currency") ?: "EUR"
        val days = offeredWeekdays(call.query("fromDate"), call.query("toDate"))
            ?: return@Route error(400, "invalid dates ${call.query("fromDate")}..${call.query("toDate")}")
        val (activities, others) = state.activities.filter { a -> a.getAsJsonArray("weekdays").any { it.asInt in days } }
            .partition { a -> a["cityId"].asInt == city["cityId"].asInt }
        val located = state.activities.filter { it["cityId"].asInt == city["cityId"].asInt && it.has("latitude") && it.has("longitude") }
        val near = if (located.isEmpty()) emptyList() else {
            val (lat, lng) = located.map { it["latitude"].asDouble }.average() to located.map { it["longitude"].asDouble }.average()
            others.filter { a -> a.has("latitude") && a.has("longitude") && kmBetween(lat, lng, a["latitude"].asDouble, a["longitude"].asDouble) <= NEAR_CITY_KM }
        }
        val categories = state.categories.mapNotNull { c ->
            val count = activities.count { a -> a.getAsJsonArray("categories").any { it.asInt == c["id"].asInt } }
            if (count == 0) null else c.deepCopy().apply { addProperty("count", count) }
        }
        val services = state.services.filter { s -> activities.any { a -> a.getAsJsonArray("services").any { it.asInt == s["id"].asInt } } }
        val prices = activities.mapNotNull { state.price(it.getAsJsonObject("minPrice"), currency) }
        val durations = activities.map { it["duration"].asInt }
        json(mapOf(
            "totalActivities" to activities.size,
            "totalNearActivities" to near.size,
            "cityInfo" to city,
            "filter" to mapOf(
                "categories" to categories, "services" to services,
                "minPrice" to (prices.minOrNull() ?: 0.0), "maxPrice" to (prices.maxOrNull() ?: 0.0),
                "minDuration" to (durations.minOrNull() ?: 0), "maxDuration" to (durations.maxOrNull() ?: 0)
            ),
            "activities" to activities.map { a -> state.listed(a, city, categories, services) },
            "nearActivities" to near.map { a -> state.listed(a, state.cityOf(a), state.categories, state.services) }
        ))
    },
    // The activities whose name holds every word searched (?search=), each with its page on the site ("{lang}/{citySlug}/{url}");
    // or the activity at a web address (?slug=): "[site]/{lang}/{citySlug}/{activity url}", or the activity's url alone.
    Route("GET", "activities") { call ->
        call.query("search")?.lowercase()?.split(' ')?.filter { it.isNotBlank() }?.let { words ->
            return@Route json(state.activities.filter { a -> words.all { it in a["name"].asString.lowercase() } }.map { a ->
                val city = state.cityOf(a)
                state.listed(a, city, state.categories, state.services).apply {
                    addProperty("urlAbsolute", call.base + "${call.request.getHeader("Accept-Language") ?: "en"}/${city["citySlug"].asString}/${a["url"].asString}")
                }
            })
        }
        val slug = call.query("slug") ?: return@Route error(400, "no slug")
        val parts = slug.substringAfter("://").trimEnd('/').split('/')
        val a = state.activities.firstOrNull { a ->
            a["urlTranslated"].asString == parts.last() &&
                (parts.size < 2 || state.cities.any { it["cityId"].asInt == a["cityId"].asInt && it["citySlug"].asString == parts[parts.size - 2] })
        } ?: return@Route error(404, "no activity at $slug")
        val city = state.cityOf(a)
        json(mapOf("activity" to JsonObject().apply {
            listOf("id", "cityId", "name", "description", "urlTranslated", "imageSlugCity", "imageSlugCountry", "rating", "numReviews", "numPeople")
                .forEach { add(it, a[it]) }
            addProperty("cityName", city["cityName"].asString)
            addProperty("cityUrlTranslated", city["citySlug"].asString)
            addProperty("urlRelative", a["url"].asString)
        }))
    },
    Route("GET", "activities/nearby") { call ->
        val lat = call.query("latitude")?.toDoubleOrNull() ?: return@Route error(400, "no latitude")
        val lng = call.query("longitude")?.toDoubleOrNull() ?: return@Route error(400, "no longitude")
        val near = state.activities.mapNotNull { a ->
            val km = kmBetween(lat, lng, a["latitude"]?.asDouble ?: return@mapNotNull null, a["longitude"]?.asDouble ?: return@mapNotNull null)
            if (km > NEARBY_KM) null else a to km
        }.sortedBy { it.second }
        json(near.map { (a, _) -> state.listed(a, state.cityOf(a), state.categories, state.services) })
    },
    Route("GET", "activities/related") { call ->
        val activityId = call.query("idActivity")?.toIntOrNull()
            ?: call.query("idBooking")?.let { id -> state.bookings.firstOrNull { it["id"].asString == id }?.get("activityId")?.asInt }
        val a = state.activities.firstOrNull { it["id"].asInt == activityId }
            ?: return@Route error(404, "activity or booking not found")
        val categories = a.getAsJsonArray("categories").map { it.asInt }
        val related = state.activities.filter { r ->
            r["id"].asInt != a["id"].asInt && r["cityId"].asInt == a["cityId"].asInt && r.getAsJsonArray("categories").any { it.asInt in categories }
        }.sortedByDescending { it["popularity"].asInt }
        val city = state.cityOf(a)
        json(related.map { state.listed(it, city, state.categories, state.services) })
    },
    Route("GET", "activities/{activityId}") { call ->
        val a = state.activities.firstOrNull { it["id"].asInt == call.int("activityId") }
            ?: return@Route error(404, "activity ${call.params["activityId"]} not found")
        val city = state.cityOf(a)
        val description = a["description"].asString
        json(state.listed(a, city, state.categories, state.services).apply {
            addProperty("firstDescription", description)
            addProperty("priceVariableType", a["priceVariableType"]?.asInt ?: 0)
            addProperty("commissionInEur", a["commissionInEur"]?.asDouble ?: 0.0)
            add("description_html", JsonObject().apply {
                addProperty("initDiv", "<div>")
                addProperty("firstDescription", "<p>$description</p>")
                addProperty("mainDescription", "<p>${a["name"].asString}: ${a["duration"].asInt} min, from ${a["startTime"].asString}.</p>")
                addProperty("endDiv", "</div>")
            })
        })
    },
    Route("GET", "activities/{activityId}/reviews") { call ->
        val a = state.activities.firstOrNull { it["id"].asInt == call.int("activityId") }
            ?: return@Route error(404, "activity ${call.params["activityId"]} not found")
        val cityActivities = state.activities.filter { it["cityId"].asInt == a["cityId"].asInt }.map { it["id"].asInt }
        json(mapOf(
            "detailActivityReviews" to state.reviews.filter { it["activityId"].asInt == a["id"].asInt },
            "restReviewsWithPhoto" to state.reviews.filter { r ->
                r["activityId"].asInt != a["id"].asInt && r["activityId"].asInt in cityActivities && r.getAsJsonArray("photos").size() > 0
            }
        ))
    },
)

/** How far from the device the nearby activities are (km). */
private const val NEARBY_KM = 20.0

/** How far from a city its list's near activities are (km): as far as the app shows an activity's distance. */
private const val NEAR_CITY_KM = 100.0

/** Great-circle distance in km. */
private fun kmBetween(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val h = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
    return 2 * 6371.0 * Math.asin(Math.sqrt(h))
}

/** ISO weekdays (1 = Monday) of the days from..to, every day when no dates are given; null for bad dates. */
private fun offeredWeekdays(from: String?, to: String?): Set<Int>? {
    if (from == null || to == null) return (1..7).toSet()
    val start = runCatching { LocalDate.parse(from) }.getOrNull() ?: return null
    val end = runCatching { LocalDate.parse(to) }.getOrNull() ?: return null
    if (end.isBefore(start)) return null
    return generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.take(7).map { it.dayOfWeek.value }.toSet()
}

/** [prices] ({"EUR": …}) in [currency] at its rate, to the cent; null for a currency without a rate. */
internal fun StubState.price(prices: JsonObject, currency: String): Double? =
    currencyRates[currency]?.let { Math.round(prices["EUR"].asDouble * it * 100) / 100.0 }

/** The city of activity [a]. */
private fun StubState.cityOf(a: JsonObject) = cities.first { it["cityId"].asInt == a["cityId"].asInt }

/** An activity as the list gives it: its prices in every currency, its images (none: empty), its categories in full (with the list's count, or else
 * the number of its city's activities in each), its services in full, its city's names. */
private fun StubState.listed(a: JsonObject, city: JsonObject, categories: List<JsonObject>, services: List<JsonObject>) =
    a.deepCopy().apply {
        remove("weekdays")
        listOf("minPrice", "officialPrice").forEach { key ->
            a.getAsJsonObject(key)?.let { eur -> add(key, JsonObject().apply { currencyRates.keys.forEach { addProperty(it, price(eur, it)) } }) }
        }
        if (!has("images")) add("images", JsonArray())
        addProperty("cityName", city["cityName"].asString)
        addProperty("urlCityTranslated", city["citySlug"].asString)
        addProperty("urlCountryTranslated", city["countrySlug"].asString)
        add("categories", JsonArray().apply {
            categories.filter { c -> a.getAsJsonArray("categories").any { it.asInt == c["id"].asInt } }.forEach { c ->
                add(if (c.has("count")) c else c.deepCopy().apply { addProperty("count", activities.count { o -> o["cityId"] == a["cityId"] && o.getAsJsonArray("categories").contains(c["id"]) }) })
            }
        })
        add("services", JsonArray().apply { services.filter { s -> a.getAsJsonArray("services").any { it.asInt == s["id"].asInt } }.forEach(::add) })
    }
