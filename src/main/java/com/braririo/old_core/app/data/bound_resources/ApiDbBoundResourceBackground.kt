/*
 * Runs a blocking Retrofit call on the disk executor, posts a CoreResource through the callback
 * and saves the result. Subclasses supply the call and two mappings of the body: one for the
 * result handed to the callback, one for what is saved. The success is posted before the save
 * runs, and a null from processResponseForDb skips the save.
 */
package com.braririo.old_core.app.data.bound_resources

import com.braririo.old_core.app.data.bound_resources.abs.AbsBoundResourceBackground
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource
import java.io.IOException
import retrofit2.Call

/**
 * Runs the API call on the disk executor, reports the result through the callback and saves the
 * processed response.
 */
abstract class ApiDbBoundResourceBackground<ApiTypeModel, DbTypeModel, ResultTypeModel>(
    appExecutors: AppExecutors,
    callback: CallbackBackground<ResultTypeModel>?
) : AbsBoundResourceBackground<ResultTypeModel>(appExecutors, callback) {

    protected abstract fun getApiCall(): Call<ApiTypeModel>
    protected abstract fun transformResultFromApi(response: ApiTypeModel): ResultTypeModel?
    protected abstract fun processResponseForDb(response: ApiTypeModel): DbTypeModel?
    protected abstract fun saveCallResponse(item: DbTypeModel)

    override fun executeBoundResource() {
        appExecutors.diskIO().execute {
            try {
                val response = getApiCall().execute()
                val body = response.body()
                // A 2xx answer with no body is treated as an error, posted with the error body's
                // text or else the HTTP message.
                if (response.isSuccessful && body != null) {
                    postValue(CoreResource.success(transformResultFromApi(body)))
                    processResponseForDb(body)?.let { saveCallResponse(it) }
                } else {
                    postValue(CoreResource.errorUnknown(response.errorBody()?.string() ?: response.message()))
                }
            } catch (e: IOException) {
                // An IOException means no answer came back, so it is posted as a network error
                // with the exception's message.
                postValue(CoreResource.errorNetwork(e.message))
            }
        }
    }
}
