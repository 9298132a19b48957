/*
 * Loads a guide page by slug: setSlugGuidePage pushes the slug into slugMutable, and switchMap
 * replaces guidePage's source with the LiveData that the repository returns for that slug, so
 * observers always follow the latest request.
 */
package com.braririo.modules.guide_pages.domain.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.modules.guide_pages.data.GuidePageRepository
import com.braririo.old_core.app.domain.models.CoreResource

class GuidePageViewModel : BaseKtViewModel() {

    private val repository = GuidePageRepository()

    private val slugMutable = MutableLiveData<String>()
    /**
     * Property initializers run from top to bottom, so slugMutable must be declared above this
     * line or init() would get a null source.
     */
    val guidePage: LiveData<CoreResource<GuidePageModel>> = init()


    private fun init(): LiveData<CoreResource<GuidePageModel>> =
        Transformations.switchMap(slugMutable) { repository.getGuidePage(it) }


    fun setSlugGuidePage(slug:String){

        // An empty slug is dropped, but sending the same slug again still emits, so switchMap
        // calls the repository again; setting value must happen on the main thread.
        if(!slug.isNullOrEmpty()){
            slugMutable.value = slug
        }

    }

}
