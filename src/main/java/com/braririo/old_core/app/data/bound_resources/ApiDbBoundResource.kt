/*
 * Fetches once from the network, publishes the result and stores it. The first ApiResponse from
 * createApiCall counts as a success only if validResponse accepts its body. On success the body is
 * transformed twice: transformResultFromApi builds the posted value, and processResponseForDb
 * builds the stored value, which saveCallResponse writes on appExecutors.diskIO(). The resource is
 * then removed from CoreManager.apiManager. A connection error queues the failed call and
 * registers the resource with apiManager. Anything else is posted as an unknown error, built from
 * the body's errors when the body is a BaseResponse.
 */
package com.braririo.old_core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.app.data.api.responses.BaseResponse
import com.braririo.old_core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource

abstract class ApiDbBoundResource<ApiTypeModel, DbTypeModel, ResultTypeModel>(appExecutors: AppExecutors) :
    AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    override fun executeBoundResource() {
        fetchFromNetwork()
    }

    override fun fetchFromNetwork() {
        val data = createApiCall()

        result.addSource(data) { apiResponse:ApiResponse<ApiTypeModel> ->
            result.removeSource(data)

            apiResponse?.let {

                when {
                    // Success also requires validResponse. A null body counts as invalid. A
                    // valid status with an invalid body is an unknown error unless it is
                    // also a connection error.
                    apiResponse.isSuccessful && apiResponse.body?.let { body -> validResponse(body) } == true -> onApiSuccessResponse(
                        apiResponse
                    )
                    apiResponse.isErrorFromNetworkConnection -> onApiErrorResponse(apiResponse)
                    else -> onUnknownError(apiResponse)
                }
            }
        }
    }

    protected open fun onFetchFailed() {}
    protected abstract fun transformResultFromApi(response: ApiTypeModel): ResultTypeModel
    protected abstract fun saveCallResponse(response: DbTypeModel)
    protected abstract fun processResponseForDb(response: ApiTypeModel): DbTypeModel
    protected abstract fun createApiCall(): LiveData<ApiResponse<ApiTypeModel>>
    protected abstract fun validResponse(response: ApiTypeModel): Boolean

    private fun onApiSuccessResponse(it: ApiResponse<ApiTypeModel>) {
        // The result is posted before the save is scheduled, and the two run on separate
        // executors, so observers are not held up by the disk write.
        showResultFromApi(it)
        saveIntoDb(it)
        CoreManager.apiManager.removeEnqueueSource(this)
    }

    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        response.body?.let{
            // processResponseForDb runs on the calling thread; only saveCallResponse moves to the
            // disk executor.
            val responseForDb = processResponseForDb(it)

            appExecutors.diskIO().execute{
                saveCallResponse(responseForDb)
            }
        }
    }

    private fun showResultFromApi(it: ApiResponse<ApiTypeModel>) {
        it.body?.let {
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

    private fun onUnknownError(response: ApiResponse<ApiTypeModel>) {
        // For a BaseResponse body whose errors are ["a", "b"], the message is "a, b". Otherwise
        // errorMessage is used, and a null errorMessage becomes an empty string.
        val errorJoined = if (response.body is BaseResponse) {
            (response.body as BaseResponse).errors.joinToString(", ")
        } else {
            response.errorMessage ?: ""
        }

        appExecutors.mainThread().execute{
            setValue(CoreResource.errorUnknown(errorJoined))
        }
    }
}
