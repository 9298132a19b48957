/*
 * Describes the call that registers this install's push token, and its JSON body. The platform
 * defaults to "android".
 */
package com.braririo.corePushToken.data.api

import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Registers this install's push token with the app API.
 */
interface PushTokenApi {

    /**
     * The raw body is returned, so callers look only at the HTTP status.
     */
    @POST("push/tokens")
    suspend fun sendToken(@Body body: PushTokenBody): Response<ResponseBody>
}

/**
 * The app version is sent as "app_version"; the other fields keep their names.
 */
data class PushTokenBody(
    val token: String,
    @SerializedName("app_version") val appVersion: String,
    val platform: String = "android",
)
