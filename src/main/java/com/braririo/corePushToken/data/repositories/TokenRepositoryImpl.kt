/*
 * Answers the install's push token, treating a blank token like a missing one, so callers only see
 * null or non-blank text.
 */
package com.braririo.corePushToken.data.repositories

import com.braririo.corePushToken.data.api.TokenApi

class TokenRepositoryImpl(private val tokenApi: TokenApi) : TokenRepository {

    override fun setupToken(): String? = tokenApi.getToken()?.takeIf { it.isNotBlank() }
}
