/*
 * Fetches from the network only after a cached value is available. getCacheData is observed first,
 * and its first value is handed to createApiCall. The first ApiResponse of that call is then
 * sorted into success, connection error or unknown error. A success posts transformResultFromApi
 * of the body and removes this resource from CoreManager.apiManager. A connection error stores the
 * failed call in enqueueCalls, registers the resource with apiManager and runs onFetchFailed. The
 * cache value is never posted as a result; it only feeds the API call.
 */
package com.braririo.old_core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource

abstract class ApiBoundWitchCacheResource<CacheTypeModel, ApiTypeModel, ResultTypeModel>(appExecutors: AppExecutors) :
    AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    override fun executeBoundResource() {
        fetchFromNetwork()
    }

    override fun fetchFromNetwork() {
        val cacheData = getCacheData()

        // The API call is only made once the cache source has emitted
        result.addSource(cacheData) { dbData: CacheTypeModel ->
            result.removeSource(cacheData)

            // createApiCall receives the first cache value, so each fetch builds its request from
            // whatever the cache held at that moment.
            val apiData = createApiCall(dbData)

            result.addSource(apiData) { apiResponse: ApiResponse<ApiTypeModel> ->
                result.removeSource(apiData)

                when {
                    apiResponse.isSuccessful -> onApiSuccessResponse(
                        apiResponse
                    )
                    apiResponse.isErrorFromNetworkConnection -> onApiErrorResponse(apiResponse)
                    else -> onUnknownError(apiResponse)
                }
            }
        }
    }

    protected open fun onFetchFailed() {}
    protected abstract fun transformResultFromApi(model: ApiTypeModel): ResultTypeModel
    protected abstract fun createApiCall(cacheData: CacheTypeModel): LiveData<ApiResponse<ApiTypeModel>>
    protected abstract fun getCacheData(): LiveData<CacheTypeModel>

    private fun onApiSuccessResponse(it: ApiResponse<ApiTypeModel>) {
        showResultFromApi(it)
        CoreManager.apiManager.removeEnqueueSource(this)
    }

    private fun showResultFromApi(it: ApiResponse<ApiTypeModel>) {
        // A successful response with a null body posts nothing, but the resource is still removed
        // from apiManager.
        it.body?.let{
            val resultApi = transformResultFromApi(it)

            appExecutors.mainThread().execute {
                setValue(CoreResource.success(resultApi))
            }
        }
    }

    private fun onApiErrorResponse(apiResponse: ApiResponse<ApiTypeModel>) {
        apiResponse.call?.let {
            enqueueCalls.add(it)
        }

        CoreManager.apiManager.enqueueSource(this)

        onFetchFailed()

        appExecutors.mainThread().execute{
            setValue(CoreResource.errorNetwork(apiResponse.errorMessage))
        }
    }

    private fun onUnknownError(it: ApiResponse<ApiTypeModel>) {
        appExecutors.mainThread().execute{
            setValue(CoreResource.errorUnknown(it.errorMessage))
        }
    }
}
