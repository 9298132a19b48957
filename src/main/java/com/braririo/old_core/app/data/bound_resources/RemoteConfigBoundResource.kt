/*
 * Runs a single remote-config request and publishes its outcome through the inherited result
 * LiveData. executeBoundResource attaches the LiveData from loadRequest to result and detaches it
 * on its first emission. It then routes to onSuccess or onError, each of which sets a CoreResource
 * through the main-thread executor.
 */
package com.braririo.old_core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.data.bound_resources.abs.AbsBoundResource
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource

abstract class RemoteConfigBoundResource <FirebaseModel, ResultModel> (appExecutors: AppExecutors) : AbsBoundResource<ResultModel>(appExecutors) {

    override fun executeBoundResource() {
        callFirebase()
    }

    private fun callFirebase() {
        val firebaseResource = loadRequest()

        //resource final de la request as live data
        result.addSource(firebaseResource) {
            // Detaching on the first value ignores later emissions, so each execution sets one
            // outcome.
            result.removeSource(firebaseResource)

            val firebaseModel = it.data

            // A success with null data goes to onError, so onSuccess always receives a non-null
            // model.
            if (it.isSuccess() && firebaseModel != null) {
                onSuccess(firebaseModel)
            } else {
                onError(it)
            }
        }
    }

    private fun onSuccess(firebaseModel: FirebaseModel) {
        val resultModel = transformResultFromFirebase(firebaseModel)

        appExecutors.mainThread().execute {
            setValue(CoreResource.success(resultModel))
        }
    }

    private fun onError(firebaseModel: CoreResource<FirebaseModel>) {
        appExecutors.mainThread().execute {
            setValue(CoreResource.errorUnknown(firebaseModel.message))
        }
    }

    protected abstract fun loadRequest(): LiveData<CoreResource<FirebaseModel>>

    protected abstract fun transformResultFromFirebase(firebaseModel: FirebaseModel): ResultModel
}
