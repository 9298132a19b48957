package com.braririo.corePushToken.data.api

/**
 * Holds the last token the push service was given (see CorePushService.onNewToken).
 */
object TokenApiImpl : TokenApi {

    @Volatile
    @JvmField
    var token: String? = null

    override fun getToken(): String? = token
}
