/*
 * Fetches the guide's pages from the API and stores them in guide_pages, each row tagged with a
 * language. The same table is then read back as Room LiveData: the pages with a location for one
 * category, and the categories that have pages with a location. A refresh therefore updates every
 * observer of those queries without any further call.
 */
package com.braririo.modules.map_activities.data

import androidx.lifecycle.LiveData
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.modules.guide_pages.data.api.GuidePagesApi
import com.braririo.modules.guide_pages.data.db.GuidePageDao
import com.braririo.modules.guide_pages.data.db.GuidePageDbModel
import com.braririo.modules.map_activities.data.db.CategoryPageDao
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import com.braririo.newApp.data.api.NewUrlsImpl
import com.braririo.old_core.app.CoreManager
import java.io.IOException
import javax.inject.Inject

/** The guide's pages on the map: kept in guide_pages from the API, read with their categories. */
class MapPagesRepository @Inject constructor(
    private val guidePageDao: GuidePageDao,
    private val categoryPageDao: CategoryPageDao
) {

    /**
     * Obtained from CoreManager.apiManager on each read, with the app's API endpoint and the
     * device user id.
     */
    private val api: GuidePagesApi
        get() = CoreManager.apiManager.getInstance(GuidePagesApi::class.java, NewUrlsImpl.getApiAppEndPoint(), NewCoreManager.deviceUserId)

    /** Keeps the guide's pages in [language]; without an answer the pages kept before stay. */
    suspend fun refreshPages(language: String) {
        val pages = try {
            api.getAll().body()
        } catch (e: IOException) {
            // A network IOException ends the refresh just as a null body does, leaving the pages
            // stored before untouched; any other exception reaches the caller.
            null
        } ?: return
        guidePageDao.insertGuidePages(pages.map {
            // A page without a category is stored with number 0, which CategoryPageDao's query
            // leaves out.
            GuidePageDbModel(it.id, language, it.slug, it.title, it.latitude, it.longitude, it.pageCategory?.number ?: 0)
        })
    }

    /**
     * Room LiveData, so observers get a new list each time guide_pages changes, for example after
     * refreshPages.
     */
    fun getPagesWithLocation(language: String, categoryNumber: Int): LiveData<List<GuidePageDbModel>> =
        guidePageDao.getGuidePagesWithLocation(language, categoryNumber)

    fun getCategories(): LiveData<List<CategoryPageModel>> = categoryPageDao.getCategoriesPagesWithLocation()
}
