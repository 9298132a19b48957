/*
 * Contract for turning a Retrofit Response into a DataResource with a supplied mapper, in four
 * shapes: a single body or a list, mapped to a data model or to a domain model. The mapper does
 * the per-item conversion, and moreInfo is passed through to it.
 */
package com.braririo.core_base.data.repositories

import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.data.mappers.BaseResponseListMapper
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.core_base.data.mappers.CoreBaseApiMapper
import com.braririo.core_base.data.models.BaseDataModel
import com.braririo.core_base.data.models.BaseResponseModel
import com.braririo.core_base.domain.models.BaseDomainModel
import retrofit2.Response

interface CoreFlowRepository {

    /**
     * List bodies here go through a CoreBaseApiMapper, which maps one item at a time, whereas
     * getDataFromListResponseToData takes a BaseResponseListMapper with its own mapToDataList.
     */
    fun <API : BaseResponseModel, DOMAIN : BaseDomainModel> getDataFromResponseList(
        response: Response<List<API>>,
        mapper: CoreBaseApiMapper<API, DOMAIN>,
        moreInfo: Map<String, Any?> = emptyMap()
    ): DataResource<List<DOMAIN>>

    fun <RESPONSE : BaseResponseModel, DATA : BaseDataModel> getDataFromResponseToData(
        response: Response<RESPONSE>,
        mapper: BaseResponseMapper<RESPONSE, DATA>,
        moreInfo: Map<String, Any?> = emptyMap()
    ): DataResource<DATA>

    fun <RESPONSE : BaseResponseModel, DATA : BaseDataModel> getDataFromListResponseToData(
        response: Response<List<RESPONSE>>,
        mapper: BaseResponseListMapper<RESPONSE, DATA>,
        moreInfo: Map<String, Any?> = emptyMap()
    ): DataResource<List<DATA>>

    fun <API : BaseResponseModel, DOMAIN : BaseDomainModel> getDataFromApiToDomain(
        response: Response<API>,
        mapper: CoreBaseApiMapper<API, DOMAIN>,
        moreInfo: Map<String, Any?> = emptyMap()
    ): DataResource<DOMAIN>
}
