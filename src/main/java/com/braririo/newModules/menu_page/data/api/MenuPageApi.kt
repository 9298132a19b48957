/*
 * Retrofit endpoint that fetches a guide's menu as a list of raw menu entries.
 */
package com.braririo.newModules.menu_page.data.api

import com.braririo.newModules.menu_page.data.api.models.MenuGuidePageRequestModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface MenuPageApi {

    /**
     * guideId fills the path, so guide 12 is requested at guides/12/menu.
     */
    @GET("guides/{guideId}/menu")
    suspend fun getMenuPage(@Path("guideId") guideId: Int): Response<List<MenuGuidePageRequestModel>>
}
