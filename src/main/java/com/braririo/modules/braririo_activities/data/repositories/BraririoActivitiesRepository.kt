package com.braririo.modules.braririo_activities.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.newApp.data.api.NewUrlsImpl
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.geofencing.domain.CoreCustomGeofenceModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's activities.
 */
class BraririoActivitiesRepository {

    private val api get() = CoreManager.apiManager.getInstance(SearchApi::class.java, NewUrlsImpl.getApiEndPoint(), NewCoreManager.deviceUserId)

    /**
     * One ACTIVITY geofence for each ticket activity of the city with slug [citySlug].
     */
    fun getTicketActivitiesGeofences(citySlug: String): List<CoreCustomGeofenceModel> =
        TODO("no source of the ticket activities of a city in the tree yet")

    /** The activities whose name has the words of [query]: loading, then success or an error. */
    fun filterBy(query: String): LiveData<CoreResource<List<OldCoreBraririoActivityModel>>> = liveData(Dispatchers.IO) {
        emit(CoreResource.loading())
        emit(
            try {
                api.search(query).body()?.let { CoreResource.success(it) } ?: CoreResource.error("nothing found")
            } catch (e: IOException) {
                CoreResource.errorNetwork(e.message)
            }
        )
    }

    /** The activity at the web address [slug], or an error when there is none. */
    suspend fun getActivityBySlug(slug: String): CoreResource<LocalActivityModel> = try {
        val response = api.getBySlug(slug)
        response.body()?.let { CoreResource.success(it) } ?: CoreResource.error(response.message())
    } catch (e: IOException) {
        CoreResource.errorNetwork(e.message)
    }

    interface SearchApi {
        @GET("activities")
        suspend fun search(@Query("search") query: String): Response<List<OldCoreBraririoActivityModel>>

        @GET("activities")
        suspend fun getBySlug(@Query("slug") slug: String): Response<LocalActivityModel>
    }
}
