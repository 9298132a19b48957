package com.braririo.stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.MultipartReader
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeBase64

/**
 * The bookings area (CoreBookingsApiApp): a signed-in user's bookings in a city, grouped as the
 * app's list reads them (unpaid, coming, past, cancelled), one booking's details by id and pin, and its
 * cancellation: by its owner, for one of its cancellation options, until freeCancellationHours before
 * it starts; a refund to the wallet adds the booking's wallet price in the chosen currency to the
 * owner's balance (in the balance's currency, once it has one). An unpaid booking can be taken off its
 * owner's list. The chat of a booking with its provider keeps its owner's texts and files (in the
 * booking's "messages"), each answer the whole chat. A booking that can still be changed gets a new
 * day, time, contact data, comments and accommodations.
 */
fun bookingRoutes(state: StubState) = listOf(
    Route("GET", "users/bookings/{citySlug}") { call ->
        val email = state.tokens[call.query("token")]?.takeIf { it.equals(call.query("email"), ignoreCase = true) }
            ?: return@Route error(401, "token not valid")
        val citySlug = call.params["citySlug"]
        if (state.cities.none { it["citySlug"].asString == citySlug }) return@Route error(404, "city $citySlug not found")
        val mine = state.bookings.filter {
            it["email"].asString.equals(email, ignoreCase = true) && it["cityUrl"].asString == citySlug && it["removedFromList"]?.asBoolean != true
        }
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
    Route("POST", "users/bookings/delete") { call ->
        val email = state.tokens[call.body["token"]?.asString]?.takeIf { it.equals(call.body["email"]?.asString, ignoreCase = true) }
            ?: return@Route error(401, "token not valid")
        val booking = state.bookings.firstOrNull { it["idHash"].asString == call.body["idBooking"]?.asString && it["pinHash"].asString == call.body["pinBooking"]?.asString }
            ?: return@Route error(404, "booking not found")
        val type = listOf("activity", "transfer").indexOf(booking["bookingType"].asString)
        when {
            !booking["email"].asString.equals(email, ignoreCase = true) -> return@Route error(403, "not the booking's owner")
            call.body["type"]?.asInt != type -> return@Route error(409, "not a booking of this type")
            booking.status != UNPAID -> return@Route error(409, "only an unpaid booking can be removed")
        }
        booking.addProperty("removedFromList", true)
        json(mapOf("success" to true))
    },
    Route("GET", "bookings/{idHash}/messages") { call ->
        state.chat(call, call.query("email"), call.query("token"), call.query("bookingType")) { chat(it, call) }
    },
    Route("POST", "bookings/{idHash}/messages") { call ->
        val text = call.body["text"]?.asString?.trim()
        state.chat(call, call.body["email"]?.asString, call.body["token"]?.asString, call.body["bookingType"]?.asString) { booking ->
            if (text.isNullOrEmpty()) return@chat error(400, "empty message")
            booking.message { addProperty("text", text) }
            chat(booking, call)
        }
    },
    Route("POST", "bookings/{idHash}/messages/files") { call ->
        val parts = call.multipart()
        val file = parts["file"] ?: return@Route error(400, "no file")
        state.chat(call, parts["email"]?.second?.utf8(), parts["token"]?.second?.utf8(), parts["bookingType"]?.second?.utf8()) { booking ->
            booking.message {
                addProperty("fileName", file.first)
                file.third?.let { addProperty("mimeType", it) }
                addProperty("content", file.second.base64())
            }
            chat(booking, call)
        }
    },
    Route("GET", "bookings/{idHash}/messages/files/{id}") { call ->
        val message = state.bookings.firstOrNull { it["idHash"].asString == call.params["idHash"] }?.get("messages")?.asJsonArray
            ?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == call.params["id"] && it.has("content") }
            ?: return@Route error(404, "file not found")
        MockResponse().setHeader("Content-Type", message["mimeType"]?.asString ?: "application/octet-stream")
            .setBody(Buffer().write(message["content"].asString.decodeBase64()!!))
    },
    // Also by the booking's numeric id and pin, as the older booked-activity screen asks for it.
    Route("GET", "bookings/{idHash}/{pinHash}") { call ->
        val booking = state.booking(call)
            ?: state.bookings.firstOrNull { it["id"].asString == call.params["idHash"] && it["pin"]?.asString == call.params["pinHash"] }
            ?: return@Route error(404, "booking not found")
        json(booking.deepCopy().apply {
            addProperty("date", booking.date(LocalDate.now()).toString())
            notModifiable(booking)?.let { addProperty("notModifiableText", it) }
            this["voucherData"]?.asJsonArray?.forEach { v -> v.asJsonObject.addProperty("voucherURL", call.base + v.asJsonObject["voucherURL"].asString) }
        })
    },
    // A booking's voucher as a one-page PDF naming the booking and its tickets.
    Route("GET", "vouchers/{idHash}") { call ->
        val booking = state.bookings.firstOrNull { it["idHash"].asString == call.params["idHash"] } ?: return@Route error(404, "voucher not found")
        val lines = listOf(booking["title"].asString) + booking["voucherData"].asJsonArray.map { v ->
            v.asJsonObject.let { "${it["ticketRefNumber"].asString} ${it["paxName"]?.asString.orEmpty()}" }
        }
        MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf(lines)))
    },
    // A change by the booking's owner while it can still be changed: a day the activity is offered
    // on and a time of it with free seats for the booking's people (its own seats count as free).
    Route("POST", "bookings/{idHash}/{pinHash}/modify") { call ->
        val booking = state.booking(call) ?: return@Route error(404, "booking not found")
        if (!booking["email"].asString.equals(call.body["email"]?.asString, ignoreCase = true)) return@Route error(403, "not the booking's owner")
        notModifiable(booking)?.let { return@Route error(409, it) }
        val a = state.activities.firstOrNull { it["id"].asInt == booking["activityId"].asInt } ?: return@Route error(409, "activity not found")
        val today = LocalDate.now()
        val day = runCatching { LocalDate.parse(call.body["date"].asString) }.getOrNull()
        val time = call.body["time"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        if (day != booking.date(today) && (day == null || day !in state.days(a))) return@Route error(422, "the activity is not offered on ${call.body["date"]}")
        if (a.getAsJsonObject("schedule") != null) {
            val own = if (day == booking.date(today) && time == booking["time"].asString) booking["totalPaxes"].asInt else 0
            if (a.getAsJsonObject("schedule").getAsJsonObject("seats")[time] == null) return@Route error(422, "no time $time")
            if (booking["totalPaxes"].asInt > state.freeSeats(a, day!!, time) + own) return@Route error(409, "no free seats at $time")
        }
        booking.addProperty("daysFromToday", ChronoUnit.DAYS.between(today, day))
        booking.addProperty("time", time)
        for (key in listOf("name", "surname", "phonePrefix", "phone", "comments")) call.body[key]?.let { booking.add(key, it) }
        call.body["accommodationInformation"]?.asJsonArray?.forEach { change ->
            booking["accommodationInformation"]?.asJsonArray?.map { it.asJsonObject }
                ?.firstOrNull { it["field"].asString == change.asJsonObject["field"].asString }
                ?.add("value", change.asJsonObject["value"])
        }
        json(mapOf("success" to true))
    },
    Route("POST", "bookings/{idHash}/{pinHash}/cancel") { call ->
        val booking = state.booking(call) ?: return@Route error(404, "booking not found")
        val reason = call.body["idReason"]?.asInt
        val time = booking["time"].asString.takeIf { it.isNotEmpty() }?.let { LocalTime.parse(it) } ?: LocalTime.MIDNIGHT
        val deadline = booking.date(LocalDate.now()).atTime(time).minusHours(booking["freeCancellationHours"]?.asLong ?: 0)
        when {
            !booking["email"].asString.equals(call.body["email"]?.asString, ignoreCase = true) -> return@Route error(403, "not the booking's owner")
            booking.status == CANCELLED -> return@Route error(409, "booking already cancelled")
            booking["cancellationOptions"]?.asJsonArray?.any { it.asJsonObject["id"].asInt == reason } != true ->
                return@Route error(409, "booking can't be cancelled for this reason")
            LocalDateTime.now().isAfter(deadline) -> return@Route error(409, "too late to cancel")
        }
        if (call.body["refundWallet"]?.asBoolean == true) {
            val currency = call.body["currency"]?.asString.orEmpty()
            val amount = booking["walletPrice"]?.asJsonObject?.get(currency)?.asString?.toDouble()
            val user = state.user(booking["email"].asString)!!
            val walletCurrency = user["walletCurrency"]?.asString?.ifEmpty { null } ?: currency
            if (amount == null || walletCurrency != currency) return@Route error(409, "no refund to the wallet in $currency")
            user.addProperty("balance", (user["balance"]?.asDouble ?: 0.0) + amount)
            user.addProperty("walletCurrency", currency)
        }
        booking.addProperty("status", CANCELLED.toString())
        booking.addProperty("cancellationDate", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        call.body["extraReason"]?.takeUnless { it.isJsonNull }?.let { booking.add("cancellationReasonExtra", it) }
        json(mapOf("success" to true))
    },
)

/** Why [booking] can't be changed, or null while it can: a transfer, a cancelled booking, or too close to its start. */
private fun notModifiable(booking: JsonObject): String? {
    val time = booking["time"].asString.takeIf { it.isNotEmpty() }?.let { LocalTime.parse(it) } ?: LocalTime.MIDNIGHT
    val deadline = booking.date(LocalDate.now()).atTime(time).minusHours(booking["freeCancellationHours"]?.asLong ?: 0)
    return when {
        booking["bookingType"].asString == "transfer" -> "A transfer can't be changed in the app. Write to us and we'll change it for you."
        booking.status == CANCELLED -> "A cancelled booking can't be changed."
        LocalDateTime.now().isAfter(deadline) -> "This booking starts too soon to be changed."
        else -> null
    }
}

/** The chat of the booking of the path with its owner, signed in by [email] and [token], for a booking of [type]. */
private fun StubState.chat(call: StubCall, email: String?, token: String?, type: String?, answer: (JsonObject) -> MockResponse): MockResponse {
    val user = tokens[token]?.takeIf { it.equals(email, ignoreCase = true) } ?: return error(401, "token not valid")
    val booking = bookings.firstOrNull { it["idHash"].asString == call.params["idHash"] } ?: return error(404, "booking not found")
    return when {
        !booking["email"].asString.equals(user, ignoreCase = true) -> error(403, "not the booking's owner")
        type?.toIntOrNull() != listOf("activity", "transfer").indexOf(booking["bookingType"].asString) -> error(409, "not a booking of this type")
        booking.status == CANCELLED -> error(409, "no chat for a cancelled booking")
        else -> answer(booking)
    }
}

/** Adds a message of the booking's owner, now. */
private fun JsonObject.message(fill: JsonObject.() -> Unit) {
    val messages = this["messages"]?.asJsonArray ?: com.google.gson.JsonArray().also { add("messages", it) }
    messages.add(JsonObject().apply {
        addProperty("id", messages.size() + 1)
        addProperty("fromUser", true)
        addProperty("date", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
        fill()
    })
}

/** The booking's chat, a file by its address and whether it is an image. */
private fun chat(booking: JsonObject, call: StubCall) = json(mapOf("messages" to booking["messages"]?.asJsonArray.orEmpty().map { m ->
    m.asJsonObject.deepCopy().apply {
        remove("content")?.let {
            addProperty("fileUrl", "${call.base}bookings/${booking["idHash"].asString}/messages/files/${this["id"].asString}")
            addProperty("isImage", remove("mimeType")?.asString?.startsWith("image/") == true)
        }
    }
}))

private fun com.google.gson.JsonArray?.orEmpty() = this ?: com.google.gson.JsonArray()

/** The parts of a multipart/form-data body by name: the file name, the content and the content type. */
private fun StubCall.multipart(): Map<String, Triple<String?, ByteString, String?>> {
    val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
    val parts = mutableMapOf<String, Triple<String?, ByteString, String?>>()
    MultipartReader(request.body.clone(), boundary).use { reader ->
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            parts[name] = Triple(fileName, part.body.readByteString(), part.headers["Content-Type"])
        }
    }
    return parts
}

private fun StubState.booking(call: StubCall): JsonObject? =
    bookings.firstOrNull { it["idHash"].asString == call.params["idHash"] }?.takeIf { it["pinHash"].asString == call.params["pinHash"] }

/** A minimal PDF of one page with [lines] of text. */
private fun pdf(lines: List<String>): ByteArray {
    val text = lines.mapIndexed { i, l -> "BT /F1 12 Tf 50 ${780 - 16 * i} Td (${l.replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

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
