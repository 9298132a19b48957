package com.braririo.stubs.server

/**
 * The attribution area: the app's server-to-server events (AdjustApi); the server keeps each one.
 */
fun attributionRoutes(state: StubState) = listOf(
    Route("POST", "event") { call ->
        val token = call.body["event_token"]?.takeIf { it.isJsonPrimitive }?.asString
        if (token.isNullOrBlank()) return@Route error(422, "event_token is required")
        state.attributionEvents += call.body
        json(mapOf("status" to "OK"))
    },
)
