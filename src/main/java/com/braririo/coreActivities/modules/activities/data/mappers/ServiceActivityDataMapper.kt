/*
 * Copies a ServiceApiModel's id, name, priority and isEnable into a ServiceDataModel by position.
 * moreInfo is never read, so any map, even an empty one, gives the same result.
 */
package com.braririo.coreActivities.modules.activities.data.mappers

import com.braririo.coreActivities.modules.listActivities.data.common.models.ServiceApiModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.ServiceDataModel
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class ServiceActivityDataMapper @Inject constructor() : BaseResponseMapper<ServiceApiModel, ServiceDataModel> {

    override fun mapFromResponse(response: ServiceApiModel, moreInfo: Map<String, Any?>): ServiceDataModel {
        return with(response) {
            ServiceDataModel(id, name, priority, isEnable)
        }
    }
}
