package com.braririo.corePushToken

import com.braririo.app.resetWorkManager
import com.braririo.app.runWorkManagerWork
import com.braririo.app.waitFor
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The worker the app's start enqueues registers this install's push token with the API. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    @After
    fun tearDown() = resetWorkManager()

    @Test
    fun theStartSendsThePushTokenToTheServer() {
        // The start's work, run as the app's process would.
        runWorkManagerWork()

        waitFor("the token on the server") { stub.state.pushTokens.isNotEmpty() }
        val sent = stub.state.pushTokens.values.single()
        assertEquals("android", sent["platform"].asString)
        assertEquals("5.3.1-build.1241", sent["app_version"].asString)
        assertEquals("/push/tokens", stub.server.takeRequest().path)
    }

    companion object {
        // Started before the application: it reads the server address when it is created.
        @JvmField @ClassRule
        val stub = StubApiServer()
    }
}
