/*
 * Keeps the logged user as JSON in private SharedPreferences and mirrors it in a StateFlow.
 * Readers get the current value synchronously and can observe later changes.
 */
package com.braririo.coreUser.modules.user.data.repositories

import android.content.Context
import com.braririo.coreUser.modules.login.domain.models.LoginUserDomainModel
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The logged user with its token, kept in the app's preferences so the session outlives the process. */
@Singleton
class UserRepository @Inject constructor(@ApplicationContext context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Read once, at construction; a missing key gives null, meaning nobody is logged in.
     */
    private val _user = MutableStateFlow(
        preferences.getString(KEY_USER, null)?.let { gson.fromJson(it, LoginUserDomainModel::class.java) }
    )
    val user: StateFlow<LoginUserDomainModel?> = _user.asStateFlow()

    fun save(user: LoginUserDomainModel?) {
        // Saving null deletes the key, because putString with a null value acts as remove. apply
        // writes to disk asynchronously, while the flow updates at once.
        preferences.edit().putString(KEY_USER, user?.let(gson::toJson)).apply()
        _user.value = user
    }

    private companion object {
        const val PREFERENCES = "logged_user"
        const val KEY_USER = "user"
    }
}
