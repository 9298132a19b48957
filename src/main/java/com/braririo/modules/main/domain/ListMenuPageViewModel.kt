/*
 * Turns a chosen parent menu slug into a live list of menu guide pages. setMenuPageSelected pushes
 * the slug into a private LiveData, and switchMap moves listMenuPage onto the repository's
 * LiveData for the newest slug.
 */
package com.braririo.modules.main.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.braririo.modules.main.data.MenuPageRepository
import com.braririo.old_core.app.domain.models.CoreResource

class  ListMenuPageViewModel : BaseKtViewModel(){

    private val repository = MenuPageRepository()
    private val parentMenuSelectedMutable = MutableLiveData<String>()

    val listMenuPage: LiveData<CoreResource<List<MenuGuidePageModel>>> =
        Transformations.switchMap(parentMenuSelectedMutable){topTitle ->
            repository.getMenuPageList(topTitle)
        }

    fun setMenuPageSelected(slug: String){
        // Empty slugs are dropped, so listMenuPage keeps the previous list; setting value directly
        // needs the main thread.
        if(slug.isNotEmpty()){
            parentMenuSelectedMutable.value = slug
        }
    }

}
