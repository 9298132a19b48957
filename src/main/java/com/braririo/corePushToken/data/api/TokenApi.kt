package com.braririo.corePushToken.data.api

/**
 * Source of this install's push token.
 */
interface TokenApi {
    fun getToken(): String?
}
