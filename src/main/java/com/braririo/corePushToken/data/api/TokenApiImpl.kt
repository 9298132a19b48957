package com.braririo.corePushToken.data.api

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

/**
 * This install's push token: the last one the push service was given (see
 * CorePushService.onNewToken), else Firebase Messaging's. Blocks; call off the main thread.
 */
object TokenApiImpl : TokenApi {

    @Volatile
    @JvmField
    var token: String? = null

    override fun getToken(): String? = token ?: Tasks.await(FirebaseMessaging.getInstance().token)
}
