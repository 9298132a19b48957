/*
 * Fetches once from the network and posts the outcome through setValue on
 * appExecutors.mainThread(). The first ApiResponse from createApiCall is sorted into success,
 * connection error or unknown error. This resource does not register with CoreManager.apiManager.
 * On a connection error the failed call is only kept in enqueueCalls, and then onFetchFailed runs.
 */
package com.braririo.old_core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource

abstract class ApiBoundResourceBackgroundThread<ApiTypeModel, ResultTypeModel>(appExecutors: AppExecutors) :
    AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(
        appExecutors
    ) {

    override fun executeBoundResource() {
        fetchFromNetwork()
    }

    override fun fetchFromNetwork() {
        val data = createApiCall()

        // Detaching the source on its first emission means a fetch handles one response. Calling
        // fetchFromNetwork again invokes createApiCall again.
        result.addSource(data) { apiResponse:ApiResponse<ApiTypeModel> ->
            result.removeSource(data)

            when {
                apiResponse.isSuccessful -> onApiSuccessResponse(apiResponse)
                apiResponse.isErrorFromNetworkConnection -> onApiErrorResponse(apiResponse)
                else -> onUnknownError(apiResponse)
            }
        }
    }

    /**
     * This hook runs on a connection error, after the call is queued and before the error is
     * posted. It does nothing by default.
     */
    protected open fun onFetchFailed() {}
    protected abstract fun transformResultFromApi(it: ApiTypeModel): ResultTypeModel
    protected abstract fun createApiCall(): LiveData<ApiResponse<ApiTypeModel>>

    private fun onApiSuccessResponse(it: ApiResponse<ApiTypeModel>) {
        showResultFromApi(it)
    }

    private fun showResultFromApi(it: ApiResponse<ApiTypeModel>) {
        // A null body is skipped before it reaches transformResultFromApi.
        val resultApi = transformResultFromApi(it.body ?: return)

        appExecutors.mainThread().execute{
            setValue(CoreResource.success(resultApi))
        }
    }

    private fun onApiErrorResponse(apiResponse: ApiResponse<ApiTypeModel>) {
        apiResponse.call?.let {
            enqueueCalls.add(it)
        }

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
