/*
 * Retrofit interface for the billing-data endpoint. GET reads the data with email and token as
 * query parameters, and POST saves it with the credentials in the body; both return the raw
 * Response.
 */
package com.braririo.coreUser.modules.editBillingData.data.api

import com.braririo.coreUser.modules.editBillingData.data.api.models.BillingDataResponseModel
import com.braririo.coreUser.modules.editBillingData.data.api.models.SaveBillingDataRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BillingApiApp {

    @GET("users/billing-data")
    suspend fun getBillingData(
        @Query("email") email: String,
        @Query("token") token: String
    ): Response<BillingDataResponseModel>

    /**
     * Shares the path of getBillingData and the same response model, so a save returns the stored
     * data.
     */
    @POST("users/billing-data")
    suspend fun saveBillingData(@Body request: SaveBillingDataRequestModel): Response<BillingDataResponseModel>
}
