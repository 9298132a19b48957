/*
 * Retrofit description of the transfer endpoints, each relative to the base url the service is
 * built with. Every method returns a Call that the caller must enqueue or execute.
 */
package com.braririo.old_core.modules.transfers.data.api

import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Retrofit service of a city's transfers. */
interface CoreTransferApi {

    @GET("transfers")
    fun getTransferBySlug(@Query("slug") slug: String): Call<LocalActivityModel>

    @GET("cities/{cityId}/transfers/zones")
    fun getTransferDetails(@Path("cityId") cityId: Int): Call<CoreTransferParentDetailsModel>

    @GET("cities/{cityId}/transfers/faqs")
    fun getTransferFaqs(@Path("cityId") cityId: Int): Call<List<CoreTransferFaqModel>>

    @GET("cities/{cityId}/transfers/promos")
    fun getTransferPromos(@Path("cityId") cityId: Int): Call<List<CoreTransferPromoModel>>

    /**
     * Vehicles use POST: the city and both zones go in the path, the currency in the query, and
     * the date, time and people in the JSON body.
     */
    @POST("cities/{cityId}/transfers/vehicles/{zoneFromId}/{zoneToId}")
    fun getVehicles(
        @Path("cityId") cityId: Int, @Path("zoneFromId") zoneFromId: Int, @Path("zoneToId") zoneToId: Int,
        @Query("currency") currency: String, @Body request: CoreVehiclesRequestModel
    ): Call<List<CoreTransferVehicleModel>>
}
