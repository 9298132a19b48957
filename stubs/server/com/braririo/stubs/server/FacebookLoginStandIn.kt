package com.braririo.stubs.server

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.braririo.old_core.app.commons.url.ApiBaseUrl
import com.facebook.AccessToken
import com.facebook.internal.FacebookInitProvider
import com.facebook.login.LoginClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.Robolectric
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.UUID

/**
 * Stand-in for what the Facebook SDK needs beyond the device: its login (FacebookActivity, which
 * signs in through the Facebook app or web) and the Graph servers. [start] does what the device does
 * at the app's start, creating the SDK's init provider of the manifest (Robolectric creates none),
 * and sends every Facebook host through the stub API server, which refuses it: no SDK call leaves
 * this machine. [answer] answers the login as Facebook would: a token the stub server signs in as
 * [email], or, without an e-mail, a user who closed the login.
 */
object FacebookLoginStandIn {

    fun start(context: Context) {
        if (ProxySelector.getDefault() !is FacebookHosts) ProxySelector.setDefault(FacebookHosts(ProxySelector.getDefault()))
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${context.packageName}.FacebookInitProvider")
    }

    fun isLogin(intent: Intent) = intent.component?.className == "com.facebook.FacebookActivity"

    /** The result code and data for the login intent. */
    fun answer(state: StubState, intent: Intent, email: String?): Pair<Int, Intent?> {
        if (email.isNullOrBlank()) return Activity.RESULT_CANCELED to null
        val request = intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<LoginClient.Request>("request")!!
        val token = UUID.randomUUID().toString()
        state.socialTokens["facebook:$token"] = email
        val accessToken = AccessToken(token, request.applicationId, email, request.permissions, null, null, null, null, null, null)
        return Activity.RESULT_OK to Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken))
    }

    /** Facebook's hosts go to the stub API server as a proxy (it answers no tunnel); others as before. */
    private class FacebookHosts(private val others: ProxySelector?) : ProxySelector() {
        override fun select(uri: URI): List<Proxy> {
            val host = uri.host.orEmpty()
            if (listOf("facebook.com", "facebook.net", "fb.gg", "instagram.com").none { host == it || host.endsWith(".$it") })
                return others?.select(uri) ?: listOf(Proxy.NO_PROXY)
            val stub = System.getProperty(ApiBaseUrl.PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()
            return listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", stub?.port ?: 1)))
        }

        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
    }
}
