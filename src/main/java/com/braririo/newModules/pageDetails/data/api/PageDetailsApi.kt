/*
 * Retrofit endpoint for a single page's full details; pageId fills the path, so page 7 is
 * requested at pages/7.
 */
package com.braririo.newModules.pageDetails.data.api

import com.braririo.newModules.pageDetails.data.api.models.PageDetailsRequestModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PageDetailsApi {

    @GET("pages/{pageId}")
    suspend fun getPageDetails(@Path("pageId") pageId: Int): Response<PageDetailsRequestModel>
}
