/*
 * Holds the auth API and the auth token DAO for NewAuthTokenRepository.
 */
package com.braririo.newApp.data.repositories

import com.braririo.newApp.data.api.NewApiAuth
import com.braririo.old_core.newModules.auth.data.db.NewCoreAuthTokenDao

class NewAuthTokenRepositoryImpl(
    private val api: NewApiAuth,
    private val dao: NewCoreAuthTokenDao,
) : NewAuthTokenRepository
