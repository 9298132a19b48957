/*
 * View model that loads a guide page from a search slug. The repository is queried again each time
 * a new slug is set.
 */
package com.braririo.modules.guide_pages.domain.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.modules.guide_pages.data.GuidePageRepository
import com.braririo.old_core.app.domain.models.CoreResource

class GuidePageFromSearchViewModel : BaseKtViewModel() {

    private val slugMutable: MutableLiveData<String> = MutableLiveData()
    private val repository: GuidePageRepository = GuidePageRepository()

    val guidePage: LiveData<CoreResource<GuidePageModel>> = init()


    private fun init(): LiveData<CoreResource<GuidePageModel>> {
        // switchMap drops the previous repository LiveData and observes the one returned for the
        // latest slug.
        return Transformations.switchMap(slugMutable) { slug ->
            repository.getGuidePage(slug)
        }
    }


    /**
     * Null or empty slugs are ignored, so guidePage keeps showing the last valid page.
     */
    fun setSlugGuidePage(slug: String?) {
        if (slug != null && slug.isNotEmpty()) {
            this.slugMutable.value = slug
        }
    }
}
