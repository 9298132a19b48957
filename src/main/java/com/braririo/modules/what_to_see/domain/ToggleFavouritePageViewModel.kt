/*
 * Toggles a page's favourite state by deleting or inserting a row keyed by slug, current language,
 * id and the user's email, then flipping the model's flag. The user comes from a forever-observer
 * on the user repository, and the repository's favourites LiveData is exposed directly.
 */
package com.braririo.modules.what_to_see.domain

import com.braririo.app.commons.getLanguageUtils
import com.braririo.core.app.domain.models.Status
import com.braririo.core.modules.favourites.domain.CoreAbsToggleFavouriteViewModel
import com.braririo.core.modules.user.data.CoreUserRepository
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.modules.what_to_see.data.FavouritePageRepository
import com.braririo.modules.what_to_see.data.db.FavouritePageDbModel

class ToggleFavouritePageViewModel : CoreAbsToggleFavouriteViewModel<FavouritePageModel>() {

    private val userRepository = CoreUserRepository()
    var user: CoreUserModel? = null
    private val repository = FavouritePageRepository()
    val favouritePages = repository.favourites

    init {
        userRepository.user.observeForever {
            // Loading states are skipped so the last known user stays until a result arrives; a
            // null resource or null data clears it.
            if (it?.status != Status.LOADING) {
                user = it?.data
            }
        }
    }

    override fun toggle(favourite: FavouritePageModel?) {
        favourite?.let {
            // With no user the row gets an empty email, which matches what the repository shows
            // when signed out.
            val email = user?.email ?:""
            if (it.isFavourite) {
                repository.deleteFavouritePage(it.buildFavouritePageDb(email))
            } else {
                repository.insertFavouritePage(it.buildFavouritePageDb(email))
            }
            // The flag flips at once, before the queued disk write has run.
            it.toggleFavourite()
        }
    }

    private fun FavouritePageModel.buildFavouritePageDb(
        email: String = ""
    ) = FavouritePageDbModel(
        slug,
        getLanguageUtils().getCurrentLanguage(),
        id,
        email
    )

}
