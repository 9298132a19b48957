package com.braririo.old_core.modules.user.data

import javax.inject.Inject

/** The user's account on the old API. */
open class OldCoreUserRepository @Inject constructor()
