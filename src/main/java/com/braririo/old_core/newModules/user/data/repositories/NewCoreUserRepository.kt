package com.braririo.old_core.newModules.user.data.repositories

/** The signed-in user, kept in the new and the old tables. */
interface NewCoreUserRepository
