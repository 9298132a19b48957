package com.braririo.old_core.modules.user.data.db.mapper

import javax.inject.Inject

/** Maps the stored user of the old tables. */
class CoreUserDbMapper @Inject constructor()
