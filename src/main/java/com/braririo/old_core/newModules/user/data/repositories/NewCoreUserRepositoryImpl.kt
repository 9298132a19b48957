/*
 * Keeps the API client, new and old user DAOs, both mappers and the old user repository, though
 * the class declares no member that uses them.
 */
package com.braririo.old_core.newModules.user.data.repositories

import com.braririo.newApp.data.api.NewApiApp
import com.braririo.old_core.modules.user.data.OldCoreUserRepository
import com.braririo.old_core.modules.user.data.db.CoreUserDao
import com.braririo.old_core.modules.user.data.db.mapper.CoreUserDbMapper
import com.braririo.old_core.newModules.user.data.db.NewCoreUserDao
import com.braririo.old_core.newModules.user.data.mappers.PersonalDataResponseDataMapper

class NewCoreUserRepositoryImpl(
    private val api: NewApiApp,
    private val dao: NewCoreUserDao,
    private val oldDao: CoreUserDao,
    private val personalDataMapper: PersonalDataResponseDataMapper,
    private val userDbMapper: CoreUserDbMapper,
    private val oldUserRepository: OldCoreUserRepository,
) : NewCoreUserRepository
