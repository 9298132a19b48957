package com.braririo.old_core.modules.braririo_activity_details.presentation

import com.braririo.old_core.app.presentation.activities.DefaultActivity

/** Base of the screens that open an activity's details. */
abstract class CoreAbsBaseActivityDetails : DefaultActivity()
