package com.braririo.old_core.modules.search_braririo_activity.domain

import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.favourites.data.LocalActivityModel

/** Finds the activity of a web address (slug); the app says where it is looked up. */
abstract class CoreAbsSearchBraririoActivityViewModel : CoreBaseKtViewModel() {

    protected abstract fun searchActivityBySlug(slug: String, callback: (CoreResource<LocalActivityModel>) -> Unit)

    /** Reports loading, then the activity found for [slug] or the error. */
    fun setSlug(slug: String, callback: (CoreResource<LocalActivityModel>) -> Unit) {
        callback(CoreResource.loading())
        searchActivityBySlug(slug, callback)
    }
}
