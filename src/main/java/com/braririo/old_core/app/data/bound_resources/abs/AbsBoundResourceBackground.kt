/*
 * Follows the same loading-then-work flow as the LiveData base, but each state is sent to an
 * optional callback through postValue rather than to a LiveData. The last sent state is kept so
 * that duplicates can be suppressed.
 */
package com.braririo.old_core.app.data.bound_resources.abs

import com.braririo.old_core.app.data.bound_resources.CallbackBackground
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource

abstract class AbsBoundResourceBackground<ResultTypeModel>(protected val appExecutors: AppExecutors, protected val callback: CallbackBackground<ResultTypeModel>?){

    init {
        setup()
    }

    private lateinit var value: CoreResource<ResultTypeModel>

    open fun setup(){
        val resource = CoreResource.loading<ResultTypeModel>()
        value=resource
        callback?.postValue(resource)
        executeBoundResource()
    }

    abstract fun executeBoundResource()

    protected fun postValue(newValue: CoreResource<ResultTypeModel>){

        // Before the first post the value is still unset, so the equality check is guarded. With a
        // null callback the state is still recorded.
        if(::value.isInitialized && value == newValue){

            return

        }

        value = newValue

        callback?.postValue(newValue)

    }


}
