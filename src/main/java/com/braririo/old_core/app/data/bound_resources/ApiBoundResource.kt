/*
 * Turns a single network call into a result that is published through setValue. fetchFromNetwork
 * watches the LiveData from createApiCall and sorts its first ApiResponse into one of three
 * outcomes: success, network-connection error or any other error. On success the body is passed
 * through transformResultFromApi, and the resource is removed from CoreManager.apiManager. On a
 * connection error the failed call is kept in enqueueCalls and the resource is registered with
 * apiManager. Every outcome is posted through appExecutors.mainThread().
 */
package com.braririo.old_core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource

abstract class ApiBoundResource<ApiTypeModel, ResultTypeModel>(appExecutors: AppExecutors) :
    AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    override fun executeBoundResource() {
        fetchFromNetwork()
    }

    override fun fetchFromNetwork() {
        val data = createApiCall()

        // The source is detached on its first response, so each fetch handles only one
        // ApiResponse.
        result.addSource(data) { apiResponse:ApiResponse<ApiTypeModel> ->
            result.removeSource(data)

            when {
                // The checks run in order, so a successful response wins even if
                // isErrorFromNetworkConnection is also set.
                apiResponse.isSuccessful -> onApiSuccessResponse(apiResponse)
                apiResponse.isErrorFromNetworkConnection -> onApiErrorResponse(apiResponse)
                else -> onUnknownError(apiResponse)
            }
        }
    }

    protected open fun onFetchFailed() {}
    protected abstract fun transformResultFromApi(model: ApiTypeModel): ResultTypeModel
    protected abstract fun createApiCall(): LiveData<ApiResponse<ApiTypeModel>>

    private fun onApiSuccessResponse(it: ApiResponse<ApiTypeModel>) {
        showResultFromApi(it)
        CoreManager.apiManager.removeEnqueueSource(this)
    }

    private fun showResultFromApi(it: ApiResponse<ApiTypeModel>) {
        it.body?.let{
            val resultApi:ResultTypeModel = transformResultFromApi(it)

            appExecutors.mainThread().execute{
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
