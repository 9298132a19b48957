/*
 * Turns Retrofit responses into DataResource values through caller-supplied mappers. Every method
 * follows the same three-way split. A 2xx response with a body is mapped into Success, and any
 * exception from the mapper becomes an Error carrying the HTTP code. A 2xx response with a null
 * body becomes a NULL_OBJECT ApiCallException. Any other status becomes an ApiCallException built
 * from the response message. Only getDataFromResponseToData logs the null-body case and maps code
 * 99999 to an InternetException.
 */
package com.braririo.core_base.data.repositories

import com.braririo.core_base.commons.exceptions.ApiCallException
import com.braririo.core_base.commons.exceptions.InternetException
import com.braririo.core_base.commons.logger
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.data.mappers.BaseResponseListMapper
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.core_base.data.mappers.CoreBaseApiMapper
import com.braririo.core_base.data.models.BaseDataModel
import com.braririo.core_base.data.models.BaseResponseModel
import com.braririo.core_base.domain.models.BaseDomainModel
import retrofit2.Response

/**
 * Base [CoreFlowRepository] that turns Retrofit [Response]s into [DataResource] values,
 * handling both success and error cases.
 */
abstract class CoreBaseFlowRepositoryImpl : CoreFlowRepository {

    /**
     * moreInfo is ignored here.
     */
    @Deprecated("Use getDataFromListResponse()")
    override fun <API : BaseResponseModel, DOMAIN : BaseDomainModel> getDataFromResponseList(
        response: Response<List<API>>,
        mapper: CoreBaseApiMapper<API, DOMAIN>,
        moreInfo: Map<String, Any?>
    ): DataResource<List<DOMAIN>> {
        // isSuccessful means a code from 200 to 299, so a 204 with no body falls into the next
        // branch.
        return if (response.isSuccessful && response.body() != null) {
            try {
                val result: MutableList<DOMAIN> = ArrayList()
                // Elements are mapped one at a time, and an exception on any one of them discards
                // the partial list and yields an Error.
                response.body()?.forEach { result.add(mapper.mapFromApi(it)) }
                DataResource.Success(result)
            } catch (exception: Exception) {
                // The Error keeps the successful HTTP code, for example 200, even though the
                // failure came from mapping.
                DataResource.Error(response.code(), exception)
            }
        } else if (response.isSuccessful && response.body() == null) {
            DataResource.Error(
                response.code(),
                ApiCallException(ApiCallException.ApiCallReason.NULL_OBJECT.msg)
            )
        } else {
            // Non-2xx codes such as 404 end up here, with the HTTP status message as the exception
            // text.
            DataResource.Error(response.code(), ApiCallException(response.message()))
        }
    }

    /**
     * Unlike the deprecated variants, this one passes moreInfo on to the mapper.
     */
    override fun <RESPONSE : BaseResponseModel, DATA : BaseDataModel> getDataFromResponseToData(
        response: Response<RESPONSE>,
        mapper: BaseResponseMapper<RESPONSE, DATA>,
        moreInfo: Map<String, Any?>
    ): DataResource<DATA> {
        return if (response.isSuccessful && response.body() != null) {
            try {
                // The branch condition already checked that body() is not null, so the non-null
                // assertion does not throw here.
                DataResource.Success(mapper.mapFromResponse(response.body()!!, moreInfo))
            } catch (exception: Exception) {
                DataResource.Error(response.code(), exception)
            }
        } else if (response.isSuccessful && response.body() == null) {
            DataResource.Error(
                response.code(),
                ApiCallException(ApiCallException.ApiCallReason.NULL_OBJECT.msg).also {
                    // The exception is logged before being wrapped, and this null-body case is the
                    // only one of the four methods that logs.
                    logger.e(
                        it
                    )
                }
            )
        } else if (response.code() == 99999) {
            // code used for network errors
            DataResource.Error(
                response.code(),
                InternetException(
                    response.message()
                )
            )
        } else {
            // Any remaining non-2xx code, for example 500, becomes an ApiCallException with the
            // response's status message.
            DataResource.Error(response.code(), ApiCallException(response.message()))
        }
    }

    override fun <RESPONSE : BaseResponseModel, DATA : BaseDataModel> getDataFromListResponseToData(
        response: Response<List<RESPONSE>>,
        mapper: BaseResponseListMapper<RESPONSE, DATA>,
        moreInfo: Map<String, Any?>
    ): DataResource<List<DATA>> {
        return if (response.isSuccessful && response.body() != null) {
            try {
                // The whole list is passed to the mapper in a single call together with moreInfo,
                // and let only yields null if body() is null, which this branch excludes.
                DataResource.Success(response.body()?.let { mapper.mapToDataList(it, moreInfo) })
            } catch (exception: Exception) {
                DataResource.Error(
                    response.code(),
                    exception
                )
            }
        } else if (response.isSuccessful && response.body() == null) {
            DataResource.Error(
                response.code(),
                ApiCallException(ApiCallException.ApiCallReason.NULL_OBJECT.msg)
            )
        } else {
            DataResource.Error(
                response.code(),
                ApiCallException(response.message())
            )
        }
    }

    /**
     * moreInfo is accepted but not passed to the mapper.
     */
    @Deprecated("Use getDataFromResponse()")
    override fun <API : BaseResponseModel, DOMAIN : BaseDomainModel> getDataFromApiToDomain(
        response: Response<API>,
        mapper: CoreBaseApiMapper<API, DOMAIN>,
        moreInfo: Map<String, Any?>
    ): DataResource<DOMAIN> {
        return if (response.isSuccessful && response.body() != null) {
            try {
                // mapFromApi takes only the body, so any extra context has to come from the mapper
                // itself.
                DataResource.Success(mapper.mapFromApi(response.body()!!))
            } catch (e: Exception) {
                DataResource.Error(response.code(), e)
            }
        } else if (response.isSuccessful && response.body() == null) {
            DataResource.Error(
                response.code(),
                ApiCallException(ApiCallException.ApiCallReason.NULL_OBJECT.msg)
            )
        } else {
            DataResource.Error(response.code(), ApiCallException(response.message()))
        }
    }


}
