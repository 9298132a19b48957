/*
 * Resource with no typed result. Construction sets loading on a CoreResource<Any> LiveData, which
 * must happen on the main thread, and then runs the subclass work, which writes to result itself.
 */
package com.braririo.old_core.app.data.bound_resources.abs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource

abstract class AbsBoundWithoutResultResource constructor(protected val appExecutors:AppExecutors) {


    protected val result= MediatorLiveData<CoreResource<Any>>()

    init {
        result.value=CoreResource.loading()
        executeBoundResource()
    }

    abstract fun executeBoundResource()


    fun asLiveData(): LiveData<CoreResource<Any>> = result


}
