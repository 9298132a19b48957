package com.braririo.stubs.server

import com.google.gson.JsonObject
import java.util.UUID

/**
 * The account area (UserApiApp and the old reset-password call): log in, sign up, profile, password
 * reset. Refusals come as HTTP 200 with the API's error texts in "errors", as the app reads them.
 */
fun accountRoutes(state: StubState) = listOf(
    Route("POST", "users/login") { call ->
        val user = state.user(call.body.string("email")) ?: return@Route errors(EMAIL_UNKNOWN)
        when {
            user["password"].asString != call.body.string("pass") -> errors(WRONG_USER_OR_PASSWORD)
            user["active"]?.asBoolean == false -> errors(ACCOUNT_INACTIVE)
            else -> session(state, user)
        }
    },
    Route("POST", "users/login/{provider}") { call ->
        val user = state.socialTokens["${call.params["provider"]}:${call.body.string("token")}"]?.let(state::user)
        user?.let { session(state, it) } ?: errors(EMAIL_UNKNOWN)
    },
    Route("POST", "users/sign-up") { call ->
        val email = call.body.string("email").orEmpty().trim()
        if (state.user(email) != null) return@Route errors(EMAIL_REGISTERED.format(email))
        state.users += JsonObject().apply {
            addProperty("id", (state.users.maxOfOrNull { it["id"].asInt } ?: 0) + 1)
            addProperty("email", email)
            addProperty("password", call.body.string("pass"))
            for (key in listOf("name", "surname", "phone", "city", "country")) addProperty(key, call.body.string(key))
            addProperty("hasNewsletter", call.body.string("newsletter") == "1")
            addProperty("active", true)
        }
        errors()
    },
    Route("GET", "users/profile") { call ->
        val email = state.tokens[call.query("token")]
        val user = state.user(email)?.takeIf { email.equals(call.query("email"), ignoreCase = true) }
            ?: return@Route error(401, "token not valid")
        json(user.deepCopy().apply { remove("password"); remove("active") })
    },
    Route("POST", "users/reset-password") { call ->
        val user = state.user(call.body.string("email")) ?: return@Route errors(EMAIL_UNKNOWN)
        val email = user["email"].asString
        if (!state.passwordResets.add(email)) errors(RESET_PASSWORD_REQUEST_ALREADY_SENT)
        else json(mapOf("errors" to emptyList<String>(), "messages" to listOf("reset e-mail sent to $email")))
    },
)

/** Logs [user] in: a new token, answered with the user's id and e-mail. */
private fun session(state: StubState, user: JsonObject) = UUID.randomUUID().toString().let { token ->
    state.tokens[token] = user["email"].asString
    json(mapOf("errors" to emptyList<String>(), "user" to mapOf("id" to user["id"].asInt, "email" to user["email"].asString, "token" to token)))
}

private fun errors(vararg messages: String) = json(mapOf("errors" to messages.toList()))

private fun JsonObject.string(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

// The API's error texts, as the app's login and sign-up error mappers and LoginMessageErrors read them.
private const val EMAIL_UNKNOWN = "No tenemos a ningún usuario registrado con este email"
private const val WRONG_USER_OR_PASSWORD = "Nombre de usuario o contraseña no válido."
private const val ACCOUNT_INACTIVE = "Tu cuenta está inactiva. Comprueba el correo electrónico que te hemos enviado para ver las instrucciones de activación."
private const val EMAIL_REGISTERED = "El correo electrónico %s ya está registrado"
private const val RESET_PASSWORD_REQUEST_ALREADY_SENT = "Ya existe una solicitud de contraseña perdida en esta cuenta"
