/*
 * Stores favourite guide pages in the database, keyed by slug, language and user e-mail.
 */
package com.braririo.newModules.pageDetails.data.reposotories

import com.braririo.modules.guide_pages.data.db.GuidePageDao
import com.braririo.modules.what_to_see.data.db.FavouritePageDbModel

/**
 * Favourite guide pages, kept in the database by slug, language and user e-mail.
 */
class FavouritePageRepository(private val dao: GuidePageDao) {

    /**
     * The DAO takes e-mail before language, which is the reverse of this method's parameter order.
     */
    fun getFavouriteSlugs(language: String, email: String): Set<String> =
        dao.getFavouritePages(email, language).map { it.slug }.toSet()

    fun getFavouriteIds(language: String, email: String): Set<Int> =
        dao.getFavouritePages(email, language).map { it.id }.toSet()

    /**
     * true inserts the row and false deletes it, using the same four values that build the row.
     */
    fun setFavourite(slug: String, id: Int, language: String, email: String, favourite: Boolean) {
        val page = FavouritePageDbModel(slug, language, id, email)
        if (favourite) dao.insertFavouritePage(page) else dao.deleteFavouritePage(page)
    }
}
