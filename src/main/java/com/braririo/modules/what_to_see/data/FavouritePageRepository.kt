/*
 * Keeps the favourite guide pages that belong to the signed-in user's email and publishes them
 * through two LiveData holders. Two forever-observers started in init feed it: the user observer
 * sets email, the favourites query refills pages, and each then calls processPages to filter and
 * publish. Inserts and deletes run on the disk executor, and their effect reaches the lists only
 * when the query LiveData emits again.
 */
package com.braririo.modules.what_to_see.data

import androidx.lifecycle.MutableLiveData

import com.braririo.app.commons.getDatabase
import com.braririo.app.commons.getExecutors
import com.braririo.app.domain.repositories.BaseRepository
import com.braririo.core.app.commons.getCoreDatabase
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.user.data.db.CoreUserDao
import com.braririo.modules.guide_pages.data.db.GuidePageDao
import com.braririo.modules.what_to_see.data.db.FavouritePageDbModel
import com.braririo.modules.what_to_see.domain.FavouritePageModel

class FavouritePageRepository : BaseRepository() {

    private val dao: GuidePageDao = getDatabase().guidePageDao
    private val userDao = getCoreDatabase().userDao as CoreUserDao
    internal val favourites = MutableLiveData<CoreResource<List<FavouritePageModel>>>()
    var email = ""
    val pages = mutableListOf<FavouritePageModel>()
    val emailPageFavorites = MutableLiveData<List<FavouritePageModel>>()

    init {
        // A null user gives an empty email, so only pages stored with an empty email stay visible.
        userDao.getUser().observeForever {
            if (it == null) {
                email = ""
                processPages()
            } else {
                email = it.email
                processPages()
            }
        }

        dao.getOnlyFavouriteGuidePages().observeForever {
            // Empty query results also replace the previous list.
            if (it != null) {
                pages.clear()
                pages.addAll(it)
                processPages()
            }
        }
    }

    fun insertFavouritePage(favouritePage: FavouritePageDbModel) {
        getExecutors().diskIO().execute { dao.insertFavouritePage(favouritePage) }
    }

    fun deleteFavouritePage(favouritePage: FavouritePageDbModel) {
        getExecutors().diskIO().execute { dao.deleteFavouritePage(favouritePage) }
    }

    private fun processPages() {
        // This local shadows the field; with stored pages for emails A, A and B and the current
        // email A, two pages are published.
        val pages = pages.filter { it.email == email }
        // Observers get an empty non-null list first, then the filtered list. setValue must run on
        // the main thread, which holds here because the observeForever callbacks that call this
        // run there.
        if (emailPageFavorites.value == null) {
            emailPageFavorites.value = mutableListOf()
        }
        favourites.value = CoreResource.success(pages)
        emailPageFavorites.value = pages
    }
}
