/*
 * Fetches billing data for the locally stored user and writes it back into that user's database
 * record. getApiCall loads the user from the DAO into a shared field and builds the request. The
 * two response hooks attach billingData to that same object. saveCallResponse then updates it in
 * the DAO. Because the later methods read the field that getApiCall sets, getApiCall must run
 * first.
 */
package com.braririo.old_core.modules.profile.data

import com.braririo.core_base.commons.logger
import com.braririo.kosmo.isNull
import com.braririo.old_core.app.data.bound_resources.ApiDbBoundResourceBackground
import com.braririo.old_core.app.data.bound_resources.CallbackBackground
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.modules.edit_billing.data.api.CoreBillingDataResponse
import com.braririo.old_core.modules.profile.data.api.models.CoreProfileRequest
import com.braririo.old_core.modules.user.data.models.CoreUserModel
import com.braririo.old_core.modules.user.data.models.fillUserId
import retrofit2.Call

class BillingDataBoundResource (
    background: CallbackBackground<CoreUserModel>?,
    private val repository: CoreBillingDataRepository,
    executors: AppExecutors

) : ApiDbBoundResourceBackground<CoreBillingDataResponse, CoreUserModel, CoreUserModel>(executors, background) {

    /**
     * Set only in getApiCall; stays null if the DAO has no user, and then the other overrides do
     * nothing and return null.
     */
    private var user: CoreUserModel? = null

    override fun getApiCall(): Call<CoreBillingDataResponse> {
        user = repository.userDao.getUserBackground()

        // Real credentials are sent only when the user exists and both email and token are
        // non-empty; otherwise each missing piece is logged.
        if (!user.isNull && user?.email != null && !user?.email.isNullOrEmpty() &&
            user?.token != null && !user?.token.isNullOrEmpty()) {

            return repository.api.getBillingDataOld(CoreProfileRequest(user!!.email, user!!.token))
        }

        if (user.isNull) {
            logger.i("user cannot be null")
        }
        if (user?.email.isNullOrEmpty()) {
            logger.i("user.email cannot be null or empty")
        }
        if (user?.token.isNullOrEmpty()) {
            logger.i("user.token cannot be null or empty")
        }

        // Without valid credentials the request is still sent, with empty values
        return repository.api.getBillingDataOld(CoreProfileRequest("", ""))
    }

    /**
     * Mutates the cached user in place and returns it, so the returned object is the same instance
     * saveCallResponse later persists.
     */
    override fun transformResultFromApi(response: CoreBillingDataResponse): CoreUserModel? {
        user?.billingData = response.billingData
        return user
    }

    override fun processResponseForDb(response: CoreBillingDataResponse): CoreUserModel? {
        user?.billingData = response.billingData
        return user
    }

    /**
     * Writes the cached field, not item, after fillUserId; nothing is saved when no user was
     * loaded.
     */
    override fun saveCallResponse(item: CoreUserModel) {
        if (user != null) {
            repository.userDao.update(user!!.fillUserId())
        }
    }

}
