package com.braririo.old_core.app.data.bound_resources

import com.braririo.old_core.app.domain.models.CoreResource

/** Receives the states of a bound resource that runs off the main thread. */
fun interface CallbackBackground<T> {
    fun postValue(value: CoreResource<T>)
}
