/*
 * Builds a ServiceDataModel from a ServiceResponseModel. The id, name and priority properties go
 * through getOrThrow by property reference, isEnable is passed straight through, and moreInfo is
 * not read.
 */
package com.braririo.coreActivities.modules.activities.data.mappers

import com.braririo.coreActivities.commons.data.api.responses.ServiceResponseModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.ServiceDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class ServiceActivityResponseDataMapper @Inject constructor() : BaseResponseMapper<ServiceResponseModel, ServiceDataModel> {

    override fun mapFromResponse(response: ServiceResponseModel, moreInfo: Map<String, Any?>): ServiceDataModel {
        return with(response) {
            // The arguments are positional, so this order has to follow ServiceDataModel's
            // constructor.
            ServiceDataModel(
                this::id.getOrThrow(),
                this::name.getOrThrow(),
                this::priority.getOrThrow(),
                isEnable
            )
        }
    }
}
