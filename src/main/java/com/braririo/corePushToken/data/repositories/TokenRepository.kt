package com.braririo.corePushToken.data.repositories

interface TokenRepository {
    /**
     * Returns the push token of this install, or null while there is none.
     */
    fun setupToken(): String?
}
