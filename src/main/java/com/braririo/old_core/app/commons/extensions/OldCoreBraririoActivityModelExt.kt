package com.braririo.old_core.app.commons.extensions

import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel

/** Sets the language and absolute URL of an activity read from the API. */
fun OldCoreBraririoActivityModel.processActivity(language: String, urlAbsolute: String) {
    this.language = language
    this.urlAbsolute = urlAbsolute
}
