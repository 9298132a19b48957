/*
 * Implements the core activity-details use case: it loads an activity's details, looks up whether
 * the user has saved the activity, and maps both into the details UI model. Each details result
 * from the repository triggers one read of the favourites, and errors anywhere in the chain become
 * error results carrying a code. Toggling a favourite goes to the same toggle use case the list
 * uses, with the city name taken from the activity model.
 */
package com.braririo.activities.modules.activityDetails.domain.useCases

import com.braririo.coreActivities.modules.activities.data.api.models.ActivityDetailsWithHtmlResponseModel
import com.braririo.coreActivities.modules.activities.data.repositories.ActivityDetailsRepository
import com.braririo.coreActivities.modules.activities.data.repositories.FavouritesActivitiesRepository
import com.braririo.coreActivities.modules.activities.domain.usecase.CoreBraririoActivitiesUseCase
import com.braririo.coreActivities.modules.activities.presentation.mappers.BraririoActivityDetailsUiMapper
import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityDetailsUiModel
import com.braririo.coreActivities.modules.activities.utils.DataFavourite
import com.braririo.coreActivities.modules.listActivities.domain.useCases.ToggleFavouriteActivityUseCase
import com.braririo.core_base.commons.exceptions.CodeException
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

/**
 * An activity's details with the user's favourite of it, and the favourite toggle the list shares.
 */
class BraririoActivitiesUseCase(
    private val repository: ActivityDetailsRepository,
    private val favouritesRepository: FavouritesActivitiesRepository,
    private val toggleFavourite: ToggleFavouriteActivityUseCase,
    private val mapper: BraririoActivityDetailsUiMapper
) : CoreBraririoActivitiesUseCase {

    override fun getBraririoActivityById(
        lang: String,
        activityId: Int,
        currencyCode: String
    ): Flow<DataResource<BraririoActivityDetailsUiModel>> = repository.getActivityDetails(lang, activityId, currencyCode)
        .map<DataResource<ActivityDetailsWithHtmlResponseModel>, DataResource<BraririoActivityDetailsUiModel>> {
            // Anything but a success is passed on unchanged as an error, and the favourites are
            // not read for it.
            if (it !is DataResource.Success) return@map it as DataResource.Error
            // first() takes a single reading of the favourites, so a later change to them does not
            // re-emit the details.
            val favourites = favouritesRepository.getFavouritesActivitiesId().first()
            // A non-success or non-list result gives null, as does having no match; for activity
            // 12, only an IsFavourite whose productId is 12 lends its favouriteId.
            val favouriteId = ((favourites as? DataResource.Success)?.data as? List<*>)
                ?.filterIsInstance<DataFavourite.IsFavourite>()?.firstOrNull { favourite -> favourite.productId == activityId }?.favouriteId
            DataResource.Success(mapper.map(it.data as ActivityDetailsWithHtmlResponseModel, favouriteId))
        }
        .catch {
            // Covers failures of both the repository and the mapping step; the error is emitted as
            // the last value and the flow then completes.
            emit(
                when (it) {
                    is HttpException -> DataResource.Error(CodeException.API_CALL_EXCEPTION.code, it)
                    is UnknownHostException -> DataResource.Error(CodeException.NO_INTERNET_EXCEPTION.code, it)
                    else -> DataResource.Error(CodeException.UNKNOWN_EXCEPTION.code, it)
                }
            )
        }

    /**
     * Passes areCloseActivities as false; when there is no activity model, the city name is blank.
     */
    override suspend fun toggleFavouriteActivity(
        isFavourite: Boolean,
        urlAbsolute: String,
        lang: String,
        activityId: Int,
        activity: OldCoreBraririoActivityModel?
    ) = toggleFavourite(isFavourite, urlAbsolute, lang, activityId, activity?.cityName.orEmpty(), false, activity)
}
