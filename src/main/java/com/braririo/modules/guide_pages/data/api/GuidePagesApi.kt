package com.braririo.modules.guide_pages.data.api

import com.braririo.modules.guide_pages.domain.models.GuidePageModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The guide's pages: all of them, those found by words of their title, or by their slug. */
interface GuidePagesApi {

    @GET("pages")
    suspend fun getAll(): Response<List<GuidePageModel>>

    @GET("pages")
    suspend fun search(@Query("search") query: String): Response<List<GuidePageModel>>

    @GET("pages")
    suspend fun getBySlug(@Query("slug") slug: String): Response<List<GuidePageModel>>
}
