package com.braririo.old_core.app.commons.extensions

import androidx.lifecycle.LiveData

import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.api.responses.ApiResponse

/**
 * Observes this [LiveData] forever, registering the observer on the main thread.
 *
 * @param observer This observer is executed in UI and receives every posted response.
 */


fun <T> LiveData<ApiResponse<T>>.backObserve(observer: (ApiResponse<T>) -> Unit) {
    // observeForever must be called on the main thread, so registration is posted there. The
    // observer is never removed here.
    CoreManager.executors.mainThread().execute {

        observeForever {
            observer.invoke(it)
        }
    }
}
