/*
 * Base view model for sign-in and account actions: email and password login, Facebook and Google
 * sign-in, profile edits, avatar changes, logout and account deletion. Most flows end by writing a
 * CoreResource into the user LiveData, which screens observe. Account deletion reports through the
 * deleteAccountState shared flow instead, and avatar changes report through the
 * whenAvatarIsUpdated callback. Social sign-in depends on call order: socialAuthFacebook registers
 * its callback before the login screen returns, and the host then forwards results to
 * onActivityResult, which routes them by request code. After a successful login, favourites
 * gathered in sessionFavourites by observeFavourites are rewritten under the signed-in email.
 */
package com.braririo.old_core.modules.user.domain

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns

import androidx.lifecycle.MutableLiveData

import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.logger
import com.braririo.core_base.commons.analytics.OldParams
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.managers.ImageManager
import com.braririo.kosmo.iff
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import com.braririo.kosmo.string
import com.braririo.oldCore.R
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.OldCoreApplication
import com.braririo.old_core.app.commons.coreLanguageUtils
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.modules.bookings_grouped.data.repositories.CoreBookingsGroupedRepository
import com.braririo.old_core.modules.favourites.data.CoreFavouriteActivityRepository
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.old_core.modules.user.data.OldCoreUserRepository
import com.braririo.old_core.modules.user.data.api.models.CoreAvatarRequest
import com.braririo.old_core.modules.user.data.models.CoreEditUserParams
import com.braririo.old_core.modules.user.data.models.CoreUserModel
import com.braririo.old_core.modules.user.new_user.UserError
import com.braririo.old_core.modules.user.new_user.UserResourceText
import com.braririo.old_core.newModules.user.data.repositories.NewCoreUserProfileRepository
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.json.JSONObject

import javax.inject.Inject

/**
 * Subclasses must supply favouriteRepository, userState, sendTokenFromLocal and deleteFcmToken.
 * userResourceText is field-injected, so mapErrorMsg throws if it runs before injection.
 */
@Deprecated("")
abstract class CoreAuthViewModel(
    val userRepository: OldCoreUserRepository,
    val newUserRepository: NewCoreUserProfileRepository,
) : CoreBaseViewModel() {

    /**
     * Every request code must differ from the others and from any other code the host activity
     * uses, because onActivityResult picks the handler from the code alone.
     */
    companion object {
        const val GOOGLE_SIGN_IN_REQUEST_CODE = 1859
        const val GOOGLE_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS = 21859
        const val HUAWEI_SIGN_IN_REQUEST_CODE = 1861
        const val HUAWEI_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS = 21861
        const val FACEBOOK_SIGN_IN_REQUEST_CODE = 1860
        const val FACEBOOK_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS = 21860
        /**
         * Written into the caller's avatar request by deleteAvatar.
         */
        const val DELETE_AVATAR = "delete"
        private const val FACEBOOK_GRAPH_FIELDS = "fields"
        private const val FACEBOOK_PERM_EMAIL = "email"
        private const val FACEBOOK_PERM_PROFILE = "public_profile"

        /**
         * socialAuthFacebook rejects a login in which the email permission was declined, so both
         * permissions are needed for a Facebook sign-in to go through.
         */
        val FACEBOOK_PERMISSIONS =
            listOf(FACEBOOK_PERM_PROFILE, FACEBOOK_PERM_EMAIL)
    }

    @Inject
    lateinit var userResourceText: UserResourceText

    abstract val favouriteRepository: CoreFavouriteActivityRepository

    abstract fun sendTokenFromLocal(email: String?)
    abstract fun deleteFcmToken()
    abstract val userState: StateFlow<UserState>

    /**
     * Set by refresh and cleared by logOut once local user data has been deleted.
     */
    private var currentUser: CoreUserModel? = null
    /**
     * Created again on every socialAuthFacebook call. While it is null, Facebook results passed to
     * onActivityResult are dropped.
     */
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * Some paths use postValue and others set value directly. Setting value is only allowed on the
     * main thread.
     */
    val user = MutableLiveData<CoreResource<CoreUserModel>>()
    private val bookingsGroupedRepository = CoreBookingsGroupedRepository()
    /**
     * Mirrors the favourites LiveData and is replaced whole on each emission. It stays empty
     * unless observeFavourites has been called.
     */
    private val sessionFavourites: MutableList<LocalActivityModel> = mutableListOf()

    /**
     * Has no replay, so a state emitted while nothing is collecting is lost.
     */
    private val _deleteAccountState = MutableSharedFlow<DeleteAccountState>()
    val deleteAccountState: SharedFlow<DeleteAccountState> = _deleteAccountState.asSharedFlow()

    fun login(email: String, pass: String) {
        checkEmailAndPassword(
            email = email,
            password = pass
        )
    }

    private fun checkEmailAndPassword(
        email: String,
        password: String
    ) {
        // The email must be non-empty and match the platform's EMAIL_ADDRESS pattern. The password
        // must be 8 to 50 characters inclusive: 7 characters fail and 50 pass.
        val isEmailValid = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val isPassValid = password.length in 8..50

        if (isEmailValid && isPassValid) loginUser(email, password)
        else {
            // Only the email bad gives the email message, and only the password bad gives the
            // password message. Both bad, for example "abc" with "123", gives the generic wrong
            // user or password message.
            val message = when {
                !isEmailValid && isPassValid -> {
                    val context = CoreManager.contextLambda.invoke() as Context
                    context.getString(R.string.error_invalid_field_email)
                }

                isEmailValid && !isPassValid -> {
                    val context = CoreManager.contextLambda.invoke() as Context
                    context.getString(R.string.error_invalid_field_password)
                }

                else -> {
                    val context = CoreManager.contextLambda.invoke() as Context
                    context.getString(R.string.error_wrong_user_or_password)
                }
            }

            // No loading state is emitted before a validation error.
            user.postValue(CoreResource.error(message))
        }
    }

    private fun loginUser(email: String, pass: String) {
        // The analytics event is logged before the request, so it is recorded whether or not the
        // login succeeds.
        CoreManager.oldAnalytics.logLoginEvent(OldParams.Login.EMAIL)

        // Favourites are moved only on success, but the resource is posted whatever its status.
        userRepository.login(email, pass) { resource ->
            resource.isSuccess().iff { checkFavourites(email) }

            user.postValue(resource)
        }
    }

    /**
     * cityTranslated is passed through to the backend sign-in.
     */
    fun socialAuthFacebook(cityTranslated: String) {
        facebookCallbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(facebookCallbackManager!!,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // When the user declined email access, an error is shown and no Graph request
                    // is made.
                    if (result.recentlyDeniedPermissions.contains(FACEBOOK_PERM_EMAIL)) {
                        val context = CoreManager.contextLambda.invoke() as Context

                        user.value =
                            CoreResource.error(context.getString(R.string.social_auth_error_declined_email), null)
                    } else {
                        val accessToken = result.accessToken

                        // An error is shown only when a response body arrives without an email
                        // field. A null body still goes on to the backend sign-in.
                        val request = GraphRequest.newMeRequest(accessToken) { json: JSONObject?, _: GraphResponse? ->
                            if (json != null && !json.has(FACEBOOK_PERM_EMAIL)) {
                                user.value = CoreResource.error("", null)
                            } else {
                                // LOADING is ignored. SUCCESS without a userModel leaves user
                                // unchanged, and every other status gives errorUnknown.
                                userRepository.socialAuthFacebook(accessToken.token, cityTranslated)
                                    .observeForever { resource ->
                                        when (resource.status) {
                                            Status.LOADING -> Unit
                                            Status.SUCCESS -> resource.data?.userModel?.let {
                                                checkFavourites(it.email)
                                                user.value = CoreResource.success(it)
                                            }
                                            else -> user.value = CoreResource.errorUnknown()
                                        }
                                    }
                            }
                        }
                        // The fields parameter limits the Graph response to the email field, which
                        // the callback above checks. It must be set before executeAsync.
                        val parameters = Bundle()
                        parameters.putString(FACEBOOK_GRAPH_FIELDS, FACEBOOK_PERM_EMAIL)
                        request.parameters = parameters
                        request.executeAsync()
                    }
                }

                override fun onCancel() {
                    val context = CoreManager.contextLambda.invoke() as Context

                    user.value = CoreResource.error(context.getString(R.string.social_auth_cancelled), null)
                }

                // The Facebook exception is wrapped in a Throwable for the logger, and the user
                // sees only the generic unknown-error text.
                override fun onError(error: FacebookException) {
                    logger.e(Throwable(error))

                    val context = CoreManager.contextLambda.invoke() as Context

                    user.value =
                        CoreResource.error(context.getString(R.string.social_auth_error_unknown), null)
                }
            })
    }

    private fun socialAuthHuawei(data: Intent) {}

    private fun socialAuthGoogle(data: Intent) {
        // A null or unsuccessful sign-in result falls through to the unknown-error branch at the
        // end.
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)?.takeIf {
            it.isNotNull && it.isSuccess
        }

        if (result != null) {
            val account = result.signInAccount!!

            // TextUtils.isEmpty covers both a null and an empty token, so the else-if branch is
            // reached exactly when the token is non-empty.
            if (TextUtils.isEmpty(account.idToken)) {
                user.value = CoreResource.error(
                    OldCoreApplication.coreApplication.string(R.string.social_auth_error_unknown),
                    null
                )
            } else if (account.idToken?.isNotEmpty() == true) {
                // LOADING is ignored, and SUCCESS without a userModel leaves user unchanged. On
                // failure, the server's error list becomes the message text if it has errors;
                // otherwise errorUnknown is used.
                userRepository.socialAuthGoogle(account.idToken!!)
                    .observeForever { response ->
                        when (response.status) {
                            Status.LOADING -> {}
                            Status.SUCCESS -> {
                                if (response.data!!.userModel != null) {
                                    checkFavourites(response.data!!.userModel!!.email)

                                    user.value = CoreResource.success(response.data?.userModel)
                                }
                            }
                            else -> user.value = if (response.data?.hasErrors() == true) {
                                CoreResource.error(response.data?.errors.toString(), null)
                            } else {
                                CoreResource.errorUnknown()
                            }
                        }
                    }
            }
        } else {
            user.value = CoreResource.error(
                OldCoreApplication.coreApplication.string(R.string.social_auth_error_unknown),
                null
            )
        }
    }

    /**
     * LOADING sets a loading resource and does not call onUpdate. After any other status, onUpdate
     * receives exactly the value just set on user. A SUCCESS status can still carry errors, and
     * those are shown like a failure.
     */
    fun editUser(
        editUserParams: CoreEditUserParams,
        onUpdate: (CoreResource<CoreUserModel>) -> Unit = {}
    ) {
        userRepository.editUser(editUserParams).observeForever {
            when (it.status) {
                Status.LOADING -> user.value = CoreResource.loading()
                Status.SUCCESS -> {
                    if ((it.data?.hasErrors() == true)) {
                        val errors = it.data!!.errors
                        // Only the first error is shown. Its string form is what UserError parses
                        // into a code.
                        val msg = mapErrorMsg(errors.first().toString())
                        user.value = CoreResource.error(msg, null)
                        onUpdate(user.value!!)
                    } else {
                        user.value = CoreResource.success(it.data!!.userModel)
                        onUpdate(user.value!!)
                    }
                }
                else -> {
                    if ((it.data?.hasErrors() == true)) {
                        val errors = it.data!!.errors
                        val msg = mapErrorMsg(errors.first().toString())
                        user.value = CoreResource.error(msg, null)
                        onUpdate(user.value!!)
                    } else {
                        user.value = CoreResource.errorUnknown()
                        onUpdate(user.value!!)
                    }
                }
            }
        }
    }


    /**
     * The server message is turned into an error code by UserError, then into display text by the
     * injected userResourceText.
     */
    private fun mapErrorMsg(error: String): String {
        val errorCode = UserError.getCodeFromServiceMsg(error)
        return userResourceText.getErrorMessage(errorCode)
    }

    /**
     * Does nothing by default. It receives true only for a DataResource.Success item, together
     * with the bitmap that was passed in, which is null when deleting.
     */
    open val whenAvatarIsUpdated: (Boolean, Bitmap?) -> Unit = { _, _ -> }

    open fun updateAvatar(bitmap: Bitmap?) {
        // A null bitmap and a failed encoding both send the same fallback value.
        val base64Image =
            if (bitmap == null) ""
            else ImageManager.encodeImageFromBitmap(bitmap) ?: ""

        launchIO {
            // whenAvatarIsUpdated runs once for each item the repository flow emits, not once per
            // call.
            newUserRepository.updateAvatar(base64Image).collect {
                whenAvatarIsUpdated(it is DataResource.Success, bitmap)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Each provider has a plain code and a _FROM_BOOKINGS code, and both route to the same
            // handler. Any other code is ignored. A Google or Huawei result without an intent was
            // cancelled, and nothing is done.
            GOOGLE_SIGN_IN_REQUEST_CODE,
            GOOGLE_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS -> data?.let { socialAuthGoogle(it) }

            HUAWEI_SIGN_IN_REQUEST_CODE,
            HUAWEI_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS -> data?.let { socialAuthHuawei(it) }

            // The data is forwarded even when it is null. It goes to the callback manager created
            // by the latest socialAuthFacebook call.
            FACEBOOK_SIGN_IN_REQUEST_CODE,
            FACEBOOK_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS -> facebookCallbackManager?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    /**
     * Grouped bookings are cleared first. User data deletion is asynchronous, and deleteFcmToken
     * runs right away without waiting for it.
     */
    open fun logOut() {
        bookingsGroupedRepository.deleteAll()

        userRepository.deleteAll {
            if (it.data == true) {
                // Sign-out is signalled as an error resource with no message, not as success. It
                // is only set when the repository reports true.
                user.setValue(CoreResource.error(null))
                currentUser = null
            }
        }

        deleteFcmToken()
    }

    fun observeFavourites() {
        // Null emissions are ignored, which keeps the previous list.
        favouriteRepository.getEmailFavorites().observeForever {
            it?.let { favourites ->
                sessionFavourites.clear()
                sessionFavourites.addAll(favourites)
            }
        }
    }

    fun refresh() {
        launchIO {
            // The push token is sent only for a valid user with SUCCESS status. Missing data posts
            // errorUnknown whatever the status. Otherwise the resource itself is posted, so an
            // error carrying stale data reaches observers as that error.
            userRepository.getUser { res ->
                currentUser = res.data

                if (currentUser?.isValid() == true && res.status == Status.SUCCESS) {
                    sendTokenFromLocal(email = currentUser!!.email)
                }

                if (currentUser.isNull)
                    user.postValue(CoreResource.errorUnknown())
                else user.postValue(res)
            }
        }
    }

    /**
     * Unlike refresh, this has no launchIO, no error path and no loading path: a missing or
     * invalid user leaves user untouched. It sets value, so the callback must run on the main
     * thread.
     */
    fun refreshProfile() {
        userRepository.getUser { res ->
            res.data?.let {
                if (it.isValid()) {
                    sendTokenFromLocal(email = it.email)

                    user.value = CoreResource.success(it)
                }
            }
        }
    }

    // Reassigns the favourites saved during the session to the given user's email
    private fun checkFavourites(email: String) {
        print(email)
        print(sessionFavourites)

        // For each favourite, this deletes the row built with the default email argument and
        // inserts one built with the signed-in email.
        sessionFavourites.forEach {
            favouriteRepository.deleteFavouriteActivity(buildFavouriteActivityDb(it, ""))
            favouriteRepository.insertFavouriteActivity(
                it.activity,
                buildFavouriteActivityDb(it, email)
            )
        }
    }

    /**
     * The language is read at each call rather than stored in the LocalActivityModel.
     */
    private fun buildFavouriteActivityDb(
        favouriteActivity: LocalActivityModel,
        email: String = ""
    ) = CoreFavouriteActivityDbModel(
        favouriteActivity.urlAbsolute,
        coreLanguageUtils.getCurrentLanguage(),
        favouriteActivity.id,
        email,
        favouriteActivity.imageSlugCity,
        favouriteActivity.imageSlugCountry,
        favouriteActivity.urlTranslated
    )

    /**
     * This changes the caller's request object in place. The avatar is then updated with a null
     * bitmap, so whenAvatarIsUpdated receives null.
     */
    fun deleteAvatar(avatarRequest: CoreAvatarRequest) {
        avatarRequest.avatar = DELETE_AVATAR

        updateAvatar(null)
    }

    /**
     * A SUCCESS status whose payload is not successful gives ErrorDataNotValid, and any other
     * non-loading status gives ErrorUnknown. Emission happens inside launchIO because emit is a
     * suspending call.
     */
    fun deleteAccount(email: String) {
        userRepository.deleteAccount(email) {
            when (it.status) {
                Status.LOADING -> Unit
                Status.SUCCESS -> launchIO {
                    val nextState = if (it.data?.isSuccess() == true) {
                        DeleteAccountState.Success
                    } else {
                        DeleteAccountState.ErrorDataNotValid
                    }

                    _deleteAccountState.emit(nextState)
                }

                else -> launchIO { _deleteAccountState.emit(DeleteAccountState.ErrorUnknown) }
            }
        }
    }

    @Deprecated("")
    sealed class DeleteAccountState {
        object ErrorDataNotValid : DeleteAccountState()
        object ErrorUnknown : DeleteAccountState()
        object Success : DeleteAccountState()
    }

    /**
     * Subclasses expose this through userState.
     */
    sealed class UserState {
        object Exists : UserState()
        object NotExists : UserState()
    }
}
