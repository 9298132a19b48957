package com.braririo.modules.guide_pages.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.modules.guide_pages.data.api.GuidePagesApi
import com.braririo.modules.guide_pages.domain.models.GuidePageModel
import com.braririo.newApp.data.api.NewUrlsImpl
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.domain.models.CoreResource
import java.io.IOException
import kotlinx.coroutines.Dispatchers

/** Guide pages from the API, as loading, then success or an error. */
class GuidePageRepository {

    private val api: GuidePagesApi
        get() = CoreManager.apiManager.getInstance(GuidePagesApi::class.java, NewUrlsImpl.getApiAppEndPoint(), NewCoreManager.deviceUserId)

    fun filterBy(query: String): LiveData<CoreResource<List<GuidePageModel>>> = load { api.search(query).body() }

    /** The page with [slug]; an error when the server has none. */
    fun getGuidePage(slug: String): LiveData<CoreResource<GuidePageModel>> = load { api.getBySlug(slug).body()?.firstOrNull() }

    /** [call] gives null for an error answer or no result. */
    private fun <T> load(call: suspend () -> T?): LiveData<CoreResource<T>> = liveData(Dispatchers.IO) {
        emit(CoreResource.loading())
        emit(
            try {
                call()?.let { CoreResource.success(it) } ?: CoreResource.error("nothing found")
            } catch (e: IOException) {
                CoreResource.errorNetwork(e.message)
            }
        )
    }
}
