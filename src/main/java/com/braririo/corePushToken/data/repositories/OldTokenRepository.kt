package com.braririo.corePushToken.data.repositories

import com.braririo.corePushToken.data.api.PushTokenApi
import com.braririo.corePushToken.data.api.PushTokenBody
import com.braririo.corePushToken.data.api.TokenApi

class OldTokenRepository(
    private val pushTokenApi: PushTokenApi,
    private val tokenApi: TokenApi,
    private val versionName: String,
) {
    /**
     * Sends this install's push token to the API; false when there is none or the call failed.
     */
    suspend fun sendToken(): Boolean {
        val token = tokenApi.getToken() ?: return false
        return runCatching { pushTokenApi.sendToken(PushTokenBody(token, versionName)).isSuccessful }.getOrDefault(false)
    }
}
