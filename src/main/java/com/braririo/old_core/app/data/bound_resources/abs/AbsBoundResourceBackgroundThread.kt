/*
 * Variant whose constructor posts loading and starts the work directly. Because it uses postValue,
 * construction and updates may run off the main thread. Subclasses also supply retry.
 */
package com.braririo.old_core.app.data.bound_resources.abs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource

abstract class AbsBoundResourceBackgroundThread<ResultTypeModel>(protected val appExecutors:AppExecutors) {

    protected val result: MediatorLiveData<CoreResource<ResultTypeModel>> = MediatorLiveData()

    init {

        result.postValue(CoreResource.loading())

        executeBoundResource()

    }

    abstract fun executeBoundResource()

    abstract fun retry()

    /**
     * Posts only when the new resource differs from the value already set. Posted values reach
     * observers later, on the main thread.
     */
    protected fun setValue(newValue: CoreResource<ResultTypeModel>){

        if(result.value != newValue){

            result.postValue(newValue)

        }

    }

    fun asLiveData(): LiveData<CoreResource<ResultTypeModel>> = result

}
