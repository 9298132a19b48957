package com.braririo.old_core.modules.braririo_activities.data.models

import com.braririo.old_core.app.data.models.CoreBaseModel

/** A button of a page: its text and the address it opens. */
data class CallToAction(val text: String, val url: String) : CoreBaseModel()
