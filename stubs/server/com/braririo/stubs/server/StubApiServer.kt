package com.braririo.stubs.server

import com.braririo.old_core.app.commons.url.ApiBaseUrl
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * Stand-in for the app's API servers: an okhttp3 MockWebServer on 127.0.0.1 whose Dispatcher routes
 * each request by method and path to a handler of an area (one file per area: GuideHandlers, ...),
 * which answers from the request and the in-memory [StubState]. start() points the app at it through
 * the api.base.url property (every server address of the app keeps its path and takes this host).
 * As a test class's @ClassRule it runs around the class's tests.
 */
class StubApiServer(val state: StubState = StubState.load()) : Dispatcher(), TestRule {

    val server = MockWebServer().also { it.dispatcher = this }

    private val routes: List<Route> = guideRoutes(state) + accountRoutes(state) + profileRoutes(state) + walletRoutes(state) + paymentCardRoutes(state) + billingRoutes(state) + activityRoutes(state) + pushRoutes(state) + attributionRoutes(state) + appVersionRoutes(state) + bookingRoutes(state) + cartRoutes(state) + invoiceRoutes(state) + transferRoutes(state)

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "no url")
        val path = url.encodedPath.trim('/')
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.regex.matchEntire(path) ?: continue
            val call = StubCall(request, route.names.zip(match.groupValues.drop(1)).toMap())
            return synchronized(state) { route.handler(call) }
        }
        return error(404, "no endpoint ${request.method} /$path")
    }

    fun start(): String {
        server.start()
        return server.url("/").toString().also { System.setProperty(ApiBaseUrl.PROPERTY, it) }
    }

    fun stop() {
        System.clearProperty(ApiBaseUrl.PROPERTY)
        server.shutdown()
    }

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            start()
            try { base.evaluate() } finally { stop() }
        }
    }
}

/** One endpoint: [pattern] is a path as the Retrofit interfaces write it, e.g. "guides/{guideId}/menu". */
class Route(val method: String, pattern: String, val handler: (StubCall) -> MockResponse) {
    val names = Regex("\\{(\\w+)\\}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex(pattern.trim('/').replace(Regex("\\{\\w+\\}"), "([^/]+)"))
}

/** A request with the values of its path's {names}. */
class StubCall(val request: RecordedRequest, val params: Map<String, String>) {
    fun int(name: String): Int? = params[name]?.toIntOrNull()
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    /** The JSON body of a POST. */
    val body: JsonObject by lazy { Gson().fromJson(request.body.clone().readUtf8(), JsonObject::class.java) ?: JsonObject() }
    /** The token of a bearer "Authorization" header; null without one. */
    val bearerToken: String? get() = request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
    /** The address the app reached this server by, for links in the answers. */
    val base: String get() = request.requestUrl!!.newBuilder().encodedPath("/").query(null).build().toString()
}

private val gson = Gson()

fun json(body: Any?, code: Int = 200): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

/** An error answer: the HTTP code with a body {"code": …, "message": …}. */
fun error(code: Int, message: String): MockResponse = json(mapOf("code" to code, "message" to message), code)
