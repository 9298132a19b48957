/*
 * Implements the transfer contract by enqueuing Retrofit calls. Each response or failure is turned
 * into a CoreResource and posted to the main looper. Every method goes through the private answer
 * extension, so HTTP errors and network failures map the same way for all of them.
 */
package com.braririo.old_core.modules.transfers.data

import android.os.Handler
import android.os.Looper
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.coreApi
import com.braririo.old_core.app.commons.coreCurrencyUtils
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferApi
import com.braririo.old_core.modules.transfers.data.api.CoreTransferFaqModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferParentDetailsModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferPromoModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferVehicleModel
import com.braririo.old_core.modules.transfers.data.api.CoreVehiclesRequestModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** [CoreAbsTransferRepository] over [CoreTransferApi]; each answer is handed over on the main thread. */
class CoreTransferRepository : CoreAbsTransferRepository {

    /**
     * A getter, so the service is fetched from coreApi on every call, with the current API url and
     * device user id.
     */
    private val api get() = coreApi.getInstance(CoreTransferApi::class.java, CoreManager.buildConfig.urlApi, coreApi.deviceUserId)

    override fun getTransferBySlug(slug: String, callback: (CoreResource<LocalActivityModel>) -> Unit) =
        api.getTransferBySlug(slug).answer(callback)

    override fun getTransferDetails(cityId: Int, callback: (CoreResource<CoreTransferParentDetailsModel>) -> Unit) =
        api.getTransferDetails(cityId).answer(callback)

    override fun getTransferFaqs(cityId: Int, callback: (CoreResource<List<CoreTransferFaqModel>>) -> Unit) =
        api.getTransferFaqs(cityId).answer(callback)

    override fun getTransferPromos(cityId: Int, callback: (CoreResource<List<CoreTransferPromoModel>>) -> Unit) =
        api.getTransferPromos(cityId).answer(callback)

    /**
     * The currency is read from the current currency setting at call time. The request body
     * carries the from-date, the from-time and the number of people.
     */
    override fun getVehiclesBetweenZones(
        cityId: Int, zoneFromId: Int, zoneToId: Int, fromDateText: String, fromTimeText: String,
        toDateText: String?, toTimeText: String?, people: Int, callback: (CoreResource<List<CoreTransferVehicleModel>>) -> Unit
    ) = api.getVehicles(cityId, zoneFromId, zoneToId, coreCurrencyUtils.currentCurrencyCode, CoreVehiclesRequestModel(fromDateText, fromTimeText, people))
        .answer(callback)

    /**
     * enqueue runs the call asynchronously, and exactly one of the two handlers below posts the
     * result.
     */
    private fun <T> Call<T>.answer(callback: (CoreResource<T>) -> Unit) = enqueue(object : Callback<T> {
        // A successful status gives success with the body, which can be null when the body is
        // empty. Any other status gives an error carrying the HTTP reason phrase.
        override fun onResponse(call: Call<T>, response: Response<T>) =
            onMain(if (response.isSuccessful) CoreResource.success(response.body()) else CoreResource.error(response.message()))

        // I/O and conversion failures become errorNetwork with the throwable's message, which can
        // be null.
        override fun onFailure(call: Call<T>, t: Throwable) = onMain(CoreResource.errorNetwork(t.message))

        private fun onMain(resource: CoreResource<T>) {
            // Posting to the main looper keeps callbacks on the main thread, whatever thread
            // Retrofit delivered the result on.
            Handler(Looper.getMainLooper()).post { callback(resource) }
        }
    })
}
