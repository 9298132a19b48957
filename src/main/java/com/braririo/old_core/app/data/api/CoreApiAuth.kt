/*
 * Declares the Retrofit endpoints of the auth server: account calls, the token call and the cart
 * calls. The account calls return LiveData<ApiResponse<T>>, which LiveDataCallAdapterFactory
 * handles on clients from getInstance, so each call runs only once that LiveData is observed. The
 * token and cart-adding calls are suspend functions, and removeCartItem returns a plain Call. Cart
 * calls take the token in an Authorization header, and CoreAuthorizationInterceptor prefixes a
 * bare token with the bearer scheme.
 */
package com.braririo.old_core.app.data.api

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.modules.reset_password.data.api.models.CoreResetPasswordParams
import com.braririo.old_core.modules.reset_password.data.models.CoreResultResetPasswordModel
import com.braririo.coreUser.modules.login.data.api.models.LoginRequestModel
import com.braririo.coreUser.modules.login.data.api.models.SocialLoginRequestModel
import com.braririo.old_core.app.data.api.responses.CoreLoginResponse
import com.braririo.old_core.modules.user.data.models.CoreDeleteAccountParams
import com.braririo.old_core.modules.user.data.models.CoreDeleteAccountResponse
import com.braririo.old_core.modules.user.data.models.CoreEditUserParams
import com.braririo.old_core.modules.cart.data.api.CoreNewCartResponseModel
import com.braririo.old_core.modules.cart.data.models.api.CoreAddItemCartRequestModel
import com.braririo.old_core.modules.location_activity.data.api.CoreAuthTokenRequestModel
import com.braririo.old_core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.old_core.modules.transfers.data.api.CoreAddTransferCartRequestModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** Retrofit service of the old auth server (see ApiDataInjectionModule). */
interface CoreApiAuth {

    /**
     * A failure reaches the observer as an ApiResponse carrying its error text, not as a thrown
     * exception.
     */
    @POST("users/reset-password")
    fun resetPassword(@Body params: CoreResetPasswordParams): LiveData<ApiResponse<CoreResultResetPasswordModel>>

    /**
     * The CoreLoginResponse carries the user and an errors list that hasErrors checks.
     */
    @POST("users/login")
    fun login(@Body params: LoginRequestModel): LiveData<ApiResponse<CoreLoginResponse>>

    /** [provider] is "google" or "facebook". */
    @POST("users/login/{provider}")
    fun socialAuth(@Path("provider") provider: String, @Body params: SocialLoginRequestModel): LiveData<ApiResponse<CoreLoginResponse>>

    /**
     * Shares the login response type, so the result also carries a user model and errors.
     */
    @POST("users/edit")
    fun editUser(@Body params: CoreEditUserParams): LiveData<ApiResponse<CoreLoginResponse>>

    @POST("users/delete")
    fun deleteAccount(@Body params: CoreDeleteAccountParams): LiveData<ApiResponse<CoreDeleteAccountResponse>>

    /** A token of the app's client for the cart calls. */
    @POST("auth/token")
    suspend fun getTokenSuspend(@Body params: CoreAuthTokenRequestModel): CoreAuthTokenModel

    /** A new cart holding the activity. */
    @POST("carts/activities")
    suspend fun suspendAddActivityCart(@Header("Authorization") token: String, @Body params: CoreAddItemCartRequestModel): Response<CoreNewCartResponseModel>

    /**
     * Adds to the cart [cartId] instead of creating one; with a Response return type a non-2xx
     * answer does not throw, so the caller checks it, for example with assertResponse.
     */
    @POST("carts/{cartId}/activities")
    suspend fun suspendAddActivityCartToExistingCart(
        @Header("Authorization") token: String, @Path("cartId") cartId: String, @Body params: CoreAddItemCartRequestModel
    ): Response<CoreNewCartResponseModel>

    /** A new cart holding the transfer. */
    @POST("carts/transfers")
    suspend fun addTransferCart(@Header("Authorization") token: String, @Body params: CoreAddTransferCartRequestModel): Response<CoreNewCartResponseModel>

    /**
     * The transfer counterpart of suspendAddActivityCartToExistingCart, with the same header and
     * path.
     */
    @POST("carts/{cartId}/transfers")
    suspend fun addTransferCartToExistingCart(
        @Header("Authorization") token: String, @Path("cartId") cartId: String, @Body params: CoreAddTransferCartRequestModel
    ): Response<CoreNewCartResponseModel>

    /**
     * Nothing is sent until the caller executes or enqueues the Call; the body comes back raw.
     */
    @DELETE("carts/{cartId}/items/{itemId}")
    fun removeCartItem(@Header("Authorization") token: String, @Path("cartId") cartId: String, @Path("itemId") itemId: String): Call<ResponseBody>
}
