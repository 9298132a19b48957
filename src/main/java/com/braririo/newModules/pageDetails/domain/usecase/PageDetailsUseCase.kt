/*
 * Loads a guide page through PageRepository and turns it into a PageDetailsUiModel whose items are
 * marked when their slug is a stored favourite. It also reads and writes favourite pages and items
 * through FavouritePageRepository. Every repository call runs on Dispatchers.IO and passes the
 * current language and the NO_EMAIL constant.
 */
package com.braririo.newModules.pageDetails.domain.usecase

import com.braririo.core_base.commons.NewCoreManager
import com.braririo.core_base.commons.models.DataResource
import com.braririo.newModules.pageDetails.data.reposotories.FavouritePageRepository
import com.braririo.newModules.pageDetails.data.reposotories.PageRepository
import com.braririo.newModules.pageDetails.domain.models.PageDetailsModel
import com.braririo.newModules.pageDetails.presentation.mappers.PageDetailsUiMapper
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionItemUiModel
import com.braririo.newModules.pageDetails.presentation.models.PageDetailsUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Page favourites are kept on the device: they are stored without a user e-mail.
 */
class PageDetailsUseCase(
    private val pageRepository: PageRepository,
    private val favouritePageRepository: FavouritePageRepository,
    private val uiMapper: PageDetailsUiMapper = PageDetailsUiMapper()
) {

    /**
     * A getter, not a stored value: the language is read again on each access, so every call uses
     * the language current at that moment.
     */
    private val language get() = NewCoreManager.languageUtils.getCurrentLanguage()

    /** Emits Success with a PageDetailsUiModel, or Error. */
    fun getPageDetails(pageId: Int): Flow<DataResource<*>> = flow {
        // Repository errors are emitted unchanged. Only Success is mapped, and its data is cast to
        // PageDetailsModel, which throws if the data holds another type.
        when (val result = pageRepository.getPageDetails(pageId)) {
            is DataResource.Success -> {
                // Favourite slugs are read only after a successful load and passed under the key
                // the mapper reads. If they are not a Set, the mapper's as? cast gives an empty
                // set and no item starts as a favourite.
                val favourites = favouritePageRepository.getFavouriteSlugs(language, NO_EMAIL)
                emit(DataResource.Success<Any>(
                    uiMapper.mapToUiModel(result.data as PageDetailsModel, mapOf("favouriteSlugs" to favourites))
                ))
            }
            else -> emit(result)
        }
    }.flowOn(Dispatchers.IO)

    /** Stores the item's current favourite state. */
    suspend fun saveFavourite(item: PageCollectionItemUiModel) {
        // Items without a slug are not stored at all.
        val slug = item.slug ?: return
        withContext(Dispatchers.IO) {
            // Persists isFavourite() as it is when called, because nothing here flips it; a
            // missing pageId is stored as 0.
            favouritePageRepository.setFavourite(slug, item.pageId ?: 0, language, NO_EMAIL, item.isFavourite())
        }
    }

    suspend fun isFavouritePage(pageId: Int): Boolean = withContext(Dispatchers.IO) {
        // True when this id is among the favourite ids stored for the current language.
        pageId in favouritePageRepository.getFavouriteIds(language, NO_EMAIL)
    }

    /** Keeps or removes the page as a favourite; its slug is the last part of its web address. */
    suspend fun saveFavouritePage(page: PageDetailsUiModel, favourite: Boolean) {
        withContext(Dispatchers.IO) {
            // The slug is the last path segment once trailing slashes are cut: "guide/park/"
            // becomes "guide/park" and then "park". A url with no slash is used whole.
            favouritePageRepository.setFavourite(page.url.trimEnd('/').substringAfterLast('/'), page.id, language, NO_EMAIL, favourite)
        }
    }

    private companion object {
        const val NO_EMAIL = ""
    }
}
