package com.braririo.app.domain.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource

/**
 * Calls the API, publishes the processed result and hands it to [saveCallResult]; nothing is read
 * from a cache. A response the API marks as failed is published with its error message.
 */
abstract class OldApiDbWithoutCacheBoundResource<ApiTypeModel, ResultTypeModel>(appExecutors: AppExecutors) :
    AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    protected abstract fun loadResultApi(): LiveData<ApiResponse<ApiTypeModel>>
    protected abstract fun processResponse2(loginResponse: ApiTypeModel): ResultTypeModel?
    protected abstract fun saveCallResult(item: ResultTypeModel?)
    protected abstract fun containAnyError(loginResponse: ApiTypeModel): Boolean
    protected abstract fun getErrorMessage(loginResponse: ApiTypeModel): String

    /**
     * Started from the main thread's queue, after the subclass is constructed: the base class
     * calls this from its constructor, before the subclass properties used by [loadResultApi] exist.
     */
    override fun executeBoundResource() {
        appExecutors.mainThread().execute { fetchFromNetwork() }
    }

    override fun fetchFromNetwork() {
        val data = loadResultApi()
        result.addSource(data) { apiResponse: ApiResponse<ApiTypeModel> ->
            result.removeSource(data)
            val body = apiResponse.body
            when {
                apiResponse.isSuccessful && body != null && !containAnyError(body) -> {
                    val item = processResponse2(body)
                    appExecutors.diskIO().execute {
                        saveCallResult(item)
                        @Suppress("UNCHECKED_CAST")
                        appExecutors.mainThread().execute { setValue(CoreResource.success(item as ResultTypeModel)) }
                    }
                }
                apiResponse.isSuccessful && body != null -> setValue(CoreResource.errorUnknown(getErrorMessage(body)))
                apiResponse.isErrorFromNetworkConnection -> {
                    apiResponse.call?.let { enqueueCalls.add(it) }
                    setValue(CoreResource.errorNetwork(apiResponse.errorMessage))
                }
                else -> setValue(CoreResource.errorUnknown(apiResponse.errorMessage ?: ""))
            }
        }
    }
}
