package com.braririo.old_core.modules.close_activities.data.models

import com.braririo.old_core.modules.favourites.data.LocalActivityModel

/** An activity near the user, with its favourite state. */
class CoreCloseLocalActivityModel : LocalActivityModel()
