/*
 * Adds two things to the LiveData base: a list of Retrofit calls kept by subclasses, and a
 * fetchFromNetwork hook.
 */
package com.braririo.old_core.app.data.bound_resources.abs

import com.braririo.core_base.commons.logger
import com.braririo.old_core.app.data.executors.AppExecutors

import retrofit2.Call

abstract class AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors: AppExecutors) : AbsBoundResource<ResultTypeModel>(appExecutors) {

    protected val enqueueCalls= mutableListOf<Call<ApiTypeModel>>()

    /**
     * Logs each stored call as an error. When no calls are stored, nothing happens.
     */
    fun retry(){

        if(enqueueCalls.isNotEmpty()){

            for (call in enqueueCalls){

                logger.e(Throwable(call.toString()))

            }

        }

    }

    abstract fun fetchFromNetwork()


}
