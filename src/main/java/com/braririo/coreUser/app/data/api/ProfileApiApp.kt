/*
 * Declares the app API calls for the user's profile. These cover redeeming a wallet code in two
 * steps, listing and deleting saved payment cards, and updating the avatar. Each is a suspend call
 * that returns the Retrofit response, so callers check the status themselves.
 */
package com.braririo.coreUser.app.data.api

import com.braririo.coreUser.modules.balance_code.data.api.models.CoreRedeemCodePreRequest
import com.braririo.coreUser.modules.balance_code.data.api.models.CoreRedeemCodeRequest
import com.braririo.coreUser.modules.balance_code.data.api.models.CoreRedeemCodeResponse
import com.braririo.coreUser.modules.paymentCards.data.api.models.PaymentCardDeletionResponseModel
import com.braririo.coreUser.modules.paymentCards.data.api.models.PaymentCardRequestModel
import com.braririo.coreUser.modules.paymentCards.data.api.models.UserPaymentCardsApiModel
import com.braririo.old_core.app.data.api.responses.BaseResponse
import com.braririo.old_core.modules.user.data.api.models.CoreAvatarRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileApiApp {

    /**
     * This is the first step of redeeming. It sends the pre-redeem request and answers with the
     * same response type as the redeem call.
     */
    @POST("users/wallet/pre-redeem")
    suspend fun preRedeemCode(@Body request: CoreRedeemCodePreRequest): Response<CoreRedeemCodeResponse>

    /**
     * This call performs the redemption itself.
     */
    @POST("users/wallet/redeem")
    suspend fun redeemCode(@Body request: CoreRedeemCodeRequest): Response<CoreRedeemCodeResponse>

    /**
     * The user is identified by email and token as query parameters, not by a body.
     */
    @GET("users/payment-cards")
    suspend fun getUserPaymentCards(
        @Query("email") email: String,
        @Query("token") token: String
    ): Response<UserPaymentCardsApiModel>

    /**
     * Deletion is a POST with the card in the body.
     */
    @POST("users/payment-cards/delete")
    suspend fun deleteUserPaymentCards(@Body request: PaymentCardRequestModel): Response<PaymentCardDeletionResponseModel>

    /**
     * The answer is the shared base response.
     */
    @POST("users/avatar")
    suspend fun updateAvatar(@Body request: CoreAvatarRequest): Response<BaseResponse>
}
