package com.braririo.corePushToken

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.stubs.server.StubApiServer
import kotlin.concurrent.thread
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 47: the worker the app's start enqueues registers this install's push token with the API. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    @After
    fun tearDown() = resetWorkManager()

    @Test
    fun theStartSendsThePushTokenToTheServer() {
        // WorkManager runs work only in the app's own process, which Robolectric leaves unnamed:
        // name it, then schedule the start's work again.
        val context = ApplicationProvider.getApplicationContext<Context>()
        ShadowApplication.setProcessName(context.applicationInfo.processName)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        thread { WorkManagerImpl.getInstance(context).rescheduleEligibleWork() }.join()

        waitFor("the token on the server") { stub.state.pushTokens.isNotEmpty() }
        val sent = stub.state.pushTokens.values.single()
        assertEquals("android", sent["platform"].asString)
        assertEquals("5.3.1-build.1241", sent["app_version"].asString)
        assertEquals("/push/tokens", stub.server.takeRequest().path)
    }

    companion object {
        private val stub = StubApiServer()

        // Before the application starts: it reads the server address when it is created.
        @BeforeClass @JvmStatic
        fun startServer() { stub.start() }

        @AfterClass @JvmStatic
        fun stopServer() = stub.stop()
    }
}
