/*
 * Builds a FilterActivitiesDataModel from a FilterActivitiesResponseModel. It skips bad category
 * entries but still requires the price and duration bounds. Categories are filtered and then
 * mapped through CategoryActivityResponseDataMapper, and services go through
 * ServiceActivityResponseDataMapper. The four bounds are read with getOrThrow, so a failure there
 * still aborts the whole result.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.mappers

import com.braririo.coreActivities.modules.activities.data.mappers.ServiceActivityResponseDataMapper
import com.braririo.coreActivities.modules.listActivities.data.api.responses.FilterActivitiesResponseModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.FilterActivitiesDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.kosmo.isNotNull
import javax.inject.Inject

internal class FilterResponseDataMapper @Inject constructor(
    private val categoryDataMapper: CategoryActivityResponseDataMapper,
    private val serviceDataMapper: ServiceActivityResponseDataMapper
) : BaseResponseMapper<FilterActivitiesResponseModel, FilterActivitiesDataModel> {

    override fun mapFromResponse(response: FilterActivitiesResponseModel, moreInfo: Map<String, Any?>): FilterActivitiesDataModel {
        return with(response){
            FilterActivitiesDataModel(
                categories?.filter { it.slug.isNotNull() && it.name.isNotNull() && it.icon.isNotNull() }?.mapNotNull { categoryDataMapper.mapFromResponse(it) },
                services?.map { serviceDataMapper.mapFromResponse(it) },
                this::minPrice.getOrThrow(),
                this::maxPrice.getOrThrow(),
                this::minDuration.getOrThrow(),
                this::maxDuration.getOrThrow()
            )
        }
    }
}
