/*
 * Adds activities or transfers to a shared cart through the authenticated core API, and removes
 * items from it. Each public method first gets an auth token, reading the DAO and fetching and
 * storing a new one when shouldFetchAuthToken says so. It then wraps its work in orchestrate and
 * runs the result on Dispatchers.IO, so callbacks are invoked off the calling thread. The add
 * paths read and replace the cart held by CartManager and rebuild it with buildCartModel, and each
 * successful add sends an add-to-cart tracking event.
 */
package com.braririo.old_core.modules.cart.data

import com.braririo.core_base.commons.date.CoreDateUtilsImpl
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.then
import com.braririo.old_core.app.commons.cart.CartManager
import com.braririo.old_core.app.commons.coreApi
import com.braririo.old_core.app.commons.coreDatabase
import com.braririo.old_core.app.data.bound_resources.AuthTokenBoundResource
import com.braririo.old_core.app.data.models.CoreCartModel
import com.braririo.old_core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.old_core.app.data.track_events.AdjustTrackEventManagerImpl
import com.braririo.old_core.app.data.track_events.TrackEventManager
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.modules.cart.data.api.CoreNeCartItemModel
import com.braririo.old_core.modules.cart.data.api.CoreNewCartResponseModel
import com.braririo.old_core.modules.cart.data.api.CoreParentCartModel
import com.braririo.old_core.modules.cart.data.models.api.CoreAddItemCartRequestModel
import com.braririo.old_core.modules.location_activity.data.api.CoreAuthTokenRequestModel
import com.braririo.old_core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.old_core.modules.transfers.data.api.CoreAddTransferCartRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Open so it can be subclassed; all cart state lives in CartManager, not in this repository.
 */
open class CoreCartRepository: CoreBaseOrchestralRepository() {

    private val trackerEvent: TrackEventManager = AdjustTrackEventManagerImpl()
    /**
     * Token cache shared by all three public methods; a freshly fetched token is written back here
     * before any cart call uses it.
     */
    private val dao = coreDatabase.getAuthTokenDao()
    private val api = coreApi.coreApiAuth

    fun addActivityCart(request: CoreAddItemCartRequestModel, callback: (CoreResource<CoreParentCartModel?>?) -> Unit) {
        // The block runs only when the value returned by orchestrate is invoked, which happens in
        // the IO coroutine below.
        orchestrate<CoreParentCartModel> {
            var authToken = dao.getAuthTokenSuspend()
            if (shouldFetchAuthToken(authToken)) {
                authToken = api.getTokenSuspend(
                    CoreAuthTokenRequestModel(
                        AuthTokenBoundResource.PARAM_1,
                        AuthTokenBoundResource.PARAM_2
                    )
                )
                dao.insertToken(authToken)
            }
            // An empty cartId in CartManager means no cart exists yet, so the create endpoint is
            // used; otherwise the activity is attached to that cart id.
            var response = if (CartManager.getCart().cartId
                    .isEmpty()
            ) { // Cart does not exist, create it and add activity to it
                coreApi.coreApiAuth
                    .suspendAddActivityCart(authToken!!.token, request)
            } else { // Cart exist, add activity to it
                coreApi.coreApiAuth
                    .suspendAddActivityCartToExistingCart(
                        authToken!!.token,
                        CartManager.getCart().cartId,
                        request
                    )
            }
            // Any code from 400 to 404, for example 404 on a stale cart id, discards the local
            // cart and retries once with the create endpoint; if that retry fails the block yields
            // null.
            if (response.code() in 400..404) { //Malformed cart, drop it and create a new one
                CartManager.removeCart()
                response = coreApi.coreApiAuth.suspendAddActivityCart(authToken!!.token, request)
                if (response.isSuccessful) {
                    val body = response.body()!!
                    val cart = buildCartModel(body)
                    val warnings = body.warnings
                    val items = body.items
                    CartManager.setCart(cart)
                    trackerEvent.sendAddToCartEvent()
                    return@orchestrate CoreParentCartModel(cart, warnings, items)
                }
                return@orchestrate null
            } else if (response.code() == 422 || !response.isSuccessful) {
                return@orchestrate null
            }
            // The body is treated as non-null because only successful responses reach this point.
            val body = response.body()!!
            val cart = buildCartModel(body)
            val warnings = body.warnings
            val items = body.items
            CartManager.setCart(cart)
            trackerEvent.sendAddToCartEvent()
            return@orchestrate CoreParentCartModel(cart, warnings, items)
        }.let { orchestrate ->
            CoroutineScope(Dispatchers.IO).launch {
                // The callback gets whatever the orchestrated block produced, wrapped by
                // orchestrate, and runs on an IO thread.
                callback(orchestrate())
            }
        }
    }

    fun addTransferCart(
        requests: List<CoreAddTransferCartRequestModel>,
        callback: (CoreResource<CoreParentCartModel?>?) -> Unit
    ) {

        orchestrate<CoreParentCartModel> {
            // Warnings and items are overwritten by each successful response, so the result
            // carries those of the last successful request.
            var warnings: List<String?>? = null
            var items: List<CoreNeCartItemModel?>? = null
            var authToken = dao.getAuthTokenSuspend()
            if (shouldFetchAuthToken(authToken)) {
                authToken = api.getTokenSuspend(
                    CoreAuthTokenRequestModel(
                        AuthTokenBoundResource.PARAM_1,
                        AuthTokenBoundResource.PARAM_2
                    )
                )
                dao.insertToken(authToken)
            }
            // cart is reassigned on every loop pass, so a failing last request makes the whole
            // call return null even if earlier requests succeeded.
            var cart: CoreCartModel? = null
            for (transferCartRequestModel in requests) {
                // The cart check is repeated on each pass, so after the first request creates a
                // cart, later requests are added to it.
                val response = if (CartManager.getCart().cartId.isNotEmpty()) {
                    api.addTransferCartToExistingCart(
                        authToken!!.token,
                        CartManager.getCart().cartId,
                        transferCartRequestModel
                    )
                } else {
                    api.addTransferCart(
                        authToken!!.token, transferCartRequestModel
                    )
                }
                // Same recovery as addActivityCart: codes 400 to 404 drop the cart and retry this
                // single request with the create endpoint.
                cart = if (response.code() in 400..404) { //Malformed cart, drop it and create a new one
                    CartManager.removeCart()
                    val retryResponse = coreApi.coreApiAuth.addTransferCart(
                        authToken!!.token,
                        transferCartRequestModel
                    )
                    if (retryResponse.isSuccessful) {
                        val body = retryResponse.body()!!
                        buildCartModel(body)
                            .also {
                                CartManager.setCart(it)
                                warnings = body.warnings
                                items = body.items
                                trackerEvent.sendAddToCartEvent()
                            }
                    } else {
                        // Failed responses go to assertResponse before the pass yields null; the
                        // loop still continues with the next request.
                        assertResponse(retryResponse)
                        null
                    }
                } else if (response.code() == 422) null
                else if (response.isSuccessful) {
                    val body = response.body()!!
                    buildCartModel(body).also {
                        warnings = body.warnings
                        items = body.items
                        trackerEvent.sendAddToCartEvent()
                        CartManager.setCart(it)
                    }
                } else {
                    assertResponse(response)
                    null
                }
                // Runs after every request, including the last, so three requests add at least six
                // seconds before the callback.
                delay(2000)
            }
            // Only builds a result when the final pass produced a cart.
            return@orchestrate cart?.let { CoreParentCartModel(it, warnings, items) }
        }.let { orchestrate ->
            CoroutineScope(Dispatchers.IO).launch {
                callback(orchestrate())
            }
        }
    }

    /**
     * setupCart is evaluated as the argument before then is called, so the CoreCartModel is built
     * whatever isInvalidCart returns; a null outcome falls back to an empty CoreCartModel.
     */
    private fun buildCartModel(addCartResponseModel: CoreNewCartResponseModel): CoreCartModel =
        isInvalidCart(addCartResponseModel).then(setupCart(addCartResponseModel))
            ?: CoreCartModel()

    // True when the response carries a cart id and at least one item
    private fun isInvalidCart(addCartResponseModel: CoreNewCartResponseModel) =
        addCartResponseModel.cartId.isNotEmptyKosmo() && addCartResponseModel.items.isNotEmptyKosmo()

    /**
     * The item count comes from the size of the response's item list, for example 2 for two items.
     */
    private fun setupCart(addCartResponseModel: CoreNewCartResponseModel) = CoreCartModel(
        addCartResponseModel.cartId,
        addCartResponseModel.pin,
        addCartResponseModel.items.size
    )

    /**
     * A token is refreshed when none is stored or when isBeforeNow reports its expiresIn as
     * already past.
     */
    private fun shouldFetchAuthToken(authToken: CoreAuthTokenModel?) =
        authToken == null || CoreDateUtilsImpl().isBeforeNow(authToken.expiresIn)

    fun removeItem(cartId: String, itemId: String, callback: (CoreResource<ResponseBody?>?) -> Unit) {
        orchestrate<ResponseBody> {
            var authToken = dao.getAuthTokenSuspend()
            if (shouldFetchAuthToken(authToken)) {
                authToken = api.getTokenSuspend(
                    CoreAuthTokenRequestModel(
                        AuthTokenBoundResource.PARAM_1,
                        AuthTokenBoundResource.PARAM_2
                    )
                )
                dao.insertToken(authToken)
            }
            // This uses a blocking execute call inside the orchestrated block; with Retrofit,
            // body() is null for a non-2xx response, and that null is what reaches the callback.
            return@orchestrate api.removeCartItem(authToken!!.token, cartId, itemId).execute().body()
        }.let { orchestrate ->
            CoroutineScope(Dispatchers.IO).launch {
                callback(orchestrate())
            }
        }
    }
}
