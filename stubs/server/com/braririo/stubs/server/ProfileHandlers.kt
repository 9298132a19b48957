/*
 * loggedUser needs the body's token to map to the body's e-mail. Edit stores the trimmed name,
 * surname and phone only when every check passes. Avatar stores decoded Base64 bytes, served at
 * users/{id}/avatar.jpg, or "delete" drops them. Deleting drops the user, its tokens and its
 * avatar.
 */
package com.braririo.stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.util.Base64

/**
 * The logged user's profile (CoreApiAuth and ProfileApiApp): change personal data, avatar, delete
 * the account. Each call carries the user's e-mail and token; refusals come in "errors".
 */
fun profileRoutes(state: StubState) = listOf(
    Route("POST", "users/edit") { call ->
        val user = state.loggedUser(call) ?: return@Route error(401, "token not valid")
        val refusals = listOfNotNull(
            NAME_NOT_VALID.takeIf { call.body.text("name").isBlank() },
            SURNAME_NOT_VALID.takeIf { call.body.text("surname").isBlank() },
            PHONE_NOT_VALID.takeUnless { call.body.text("phone").matches(Regex("\\+?[0-9 ]{6,20}")) }
        )
        if (refusals.isNotEmpty()) return@Route json(mapOf("errors" to refusals))
        for (key in listOf("name", "surname", "phone")) user.addProperty(key, call.body.text(key).trim())
        json(mapOf("errors" to emptyList<String>(), "user" to mapOf("id" to user["id"].asInt, "email" to user["email"].asString, "token" to call.body.text("token"))))
    },
    Route("POST", "users/avatar") { call ->
        val user = state.loggedUser(call) ?: return@Route error(401, "token not valid")
        val avatar = call.body.text("avatar")
        if (avatar == "delete") {
            user.remove("avatar")
            state.avatars.remove(user["id"].asInt)
        } else {
            val image = runCatching { Base64.getMimeDecoder().decode(avatar) }.getOrNull()?.takeIf { it.isNotEmpty() }
                ?: return@Route json(mapOf("errors" to listOf(AVATAR_NOT_VALID)))
            state.avatars[user["id"].asInt] = image
            user.addProperty("avatar", "${call.base}users/${user["id"].asInt}/avatar.jpg")
        }
        json(mapOf("errors" to emptyList<String>()))
    },
    Route("GET", "users/{id}/avatar.jpg") { call ->
        val image = state.avatars[call.int("id")] ?: return@Route error(404, "no avatar")
        MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(image))
    },
    Route("POST", "users/delete") { call ->
        val user = state.loggedUser(call) ?: return@Route error(401, "token not valid")
        state.users.remove(user)
        state.tokens.values.removeAll { it.equals(user["email"].asString, ignoreCase = true) }
        state.avatars.remove(user["id"].asInt)
        json(mapOf("errors" to emptyList<String>()))
    },
)

/** The user whose token the request's body carries with its e-mail. */
fun StubState.loggedUser(call: StubCall): JsonObject? {
    val email = tokens[call.body.text("token")] ?: return null
    return user(email)?.takeIf { email.equals(call.body.text("email"), ignoreCase = true) }
}

private fun JsonObject.text(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

// The API's texts for a refused profile change, as the app's UserError reads them.
private const val NAME_NOT_VALID = "Nombre no válido"
private const val SURNAME_NOT_VALID = "Apellidos no válidos"
private const val PHONE_NOT_VALID = "Teléfono no válido"
private const val AVATAR_NOT_VALID = "Imagen no válida"
