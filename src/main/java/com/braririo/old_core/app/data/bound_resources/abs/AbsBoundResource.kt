/*
 * Base for a resource whose state is published as LiveData. Construction sets the loading state
 * and then starts the subclass work. That work reports later states through setValue, and
 * observers read the same MediatorLiveData through either accessor.
 */
package com.braririo.old_core.app.data.bound_resources.abs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource

abstract class AbsBoundResource<ResultTypeModel>(protected val appExecutors:AppExecutors) {

    val result= MediatorLiveData<CoreResource<ResultTypeModel>>()

    init {
        setup()
    }

    open fun setup(){
        result.value=CoreResource.loading()
        executeBoundResource()
    }

    abstract fun executeBoundResource()

    /**
     * Skips the assignment when the new resource equals the current one, so observers are not
     * notified twice for the same state. Assigning value must happen on the main thread.
     */
    protected fun setValue(newValue: CoreResource<ResultTypeModel>){

        if(result.value != newValue){

            result.value = newValue

        }

    }

    fun asLiveData(): LiveData<CoreResource<ResultTypeModel>> = result

    @Suppress("unused")
    fun asMutableLiveData(): MutableLiveData<CoreResource<ResultTypeModel>> = result


}
