/*
 * Maps a filter city from the API to its data model field by field, with no defaults for missing
 * values. The moreInfo map is ignored.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.mappers

import com.braririo.coreActivities.modules.listActivities.data.common.models.FilterCityApiModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.FilterCityDataModel
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class FilterCityResponseDataMapper @Inject constructor() : BaseResponseMapper<FilterCityApiModel, FilterCityDataModel> {

    override fun mapFromResponse(response: FilterCityApiModel, moreInfo: Map<String, Any?>): FilterCityDataModel {
        return with(response) {
            // Arguments are positional, so their order must follow FilterCityDataModel's
            // constructor.
            FilterCityDataModel(id, name, slug, isEnable)
        }
    }
}
