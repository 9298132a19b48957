/*
 * Declares one suspending POST to the relative path event, sending the request model as the body
 * and returning the raw, unparsed response.
 */
package com.braririo.coreAnalytics.modules.adjust.api

import com.braririo.coreAnalytics.modules.adjust.api.models.AdjustRequestModel
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface of the Adjust server-to-server API.
 */
interface AdjustApi {
    @POST("event")
    suspend fun sendEvent(@Body request: AdjustRequestModel): ResponseBody
}
