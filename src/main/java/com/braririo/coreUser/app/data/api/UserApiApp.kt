/*
 * Declares the app API calls for the user's account. Each suspend call returns the raw Retrofit
 * response for the caller to check.
 */
package com.braririo.coreUser.app.data.api

import com.braririo.coreUser.modules.login.data.api.models.LoginRequestModel
import com.braririo.coreUser.modules.login.data.api.models.SocialLoginRequestModel
import com.braririo.coreUser.modules.signUp.data.api.models.requests.SignUpRequestModel
import com.braririo.coreUser.modules.user.data.models.UserDataModel
import com.braririo.old_core.app.data.api.responses.BaseResponse
import com.braririo.old_core.app.data.api.responses.CoreLoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The user's account on the app API: log in (e-mail or a Google/Facebook token), sign up, profile. */
interface UserApiApp {

    /**
     * Logs in with e-mail credentials and answers the login response.
     */
    @POST("users/login")
    suspend fun login(@Body request: LoginRequestModel): Response<CoreLoginResponse>

    /** [provider] is "google" or "facebook". */
    @POST("users/login/{provider}")
    suspend fun loginSocial(@Path("provider") provider: String, @Body request: SocialLoginRequestModel): Response<CoreLoginResponse>

    /**
     * The sign-up answer is only the base response, not a login.
     */
    @POST("users/sign-up")
    suspend fun signUp(@Body request: SignUpRequestModel): Response<BaseResponse>

    /**
     * Reads the profile with email and token as query parameters.
     */
    @GET("users/profile")
    suspend fun getUser(@Query("email") email: String, @Query("token") token: String): Response<UserDataModel>
}
