/*
 * Builds a FilterActivitiesDataModel from a FilterActivitiesApiModel. Each category goes to
 * CategoryActivityDataMapper and each service to ServiceActivityDataMapper, and the four price and
 * duration bounds are read with getOrThrow. The constructor arguments are evaluated left to right,
 * so the lists are mapped before the bounds are read. An exception from any element or any bound
 * aborts the whole mapping.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.mappers

import com.braririo.coreActivities.modules.activities.data.mappers.ServiceActivityDataMapper
import com.braririo.coreActivities.modules.listActivities.data.common.models.FilterActivitiesApiModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.FilterActivitiesDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class FilterDataMapper @Inject constructor(
    private val filterCityDataMapper: FilterCityResponseDataMapper,
    private val categoryDataMapper: CategoryActivityDataMapper,
    private val serviceDataMapper: ServiceActivityDataMapper
) : BaseResponseMapper<FilterActivitiesApiModel, FilterActivitiesDataModel> {

    override fun mapFromResponse(response: FilterActivitiesApiModel, moreInfo: Map<String, Any?>): FilterActivitiesDataModel {
        return with(response){
            FilterActivitiesDataModel(
                categories?.map { categoryDataMapper.mapFromResponse(it) },
                services?.map { serviceDataMapper.mapFromResponse(it) },
                this::minPrice.getOrThrow(),
                this::maxPrice.getOrThrow(),
                this::minDuration.getOrThrow(),
                this::maxDuration.getOrThrow()
            )
        }
    }
}
