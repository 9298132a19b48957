package com.braririo.stubs.server

import com.google.gson.JsonParser

/**
 * The push area: an install registers its push token (PushTokenApi); the server keeps one entry per token.
 */
fun pushRoutes(state: StubState) = listOf(
    Route("POST", "push/tokens") { call ->
        val body = runCatching { JsonParser.parseString(call.request.body.readUtf8()).asJsonObject }.getOrNull()
        val token = body?.get("token")?.takeIf { it.isJsonPrimitive }?.asString
        if (token.isNullOrBlank()) return@Route error(422, "token is required")
        state.pushTokens[token] = body
        json(body, 201)
    },
)
