/*
 * Turns a PageDetailsModel into the PageDetailsUiModel the page screens show. Private extension
 * functions convert each collection and its items, and the favourite slug set is passed down to
 * every item. Related activities become BraririoActivityResumeUiModel entries built from their id
 * and title.
 */
package com.braririo.newModules.pageDetails.presentation.mappers

import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityResumeUiModel
import com.braririo.core_base.presentation.mappers.BaseUiMapper
import com.braririo.newModules.pageDetails.domain.models.PageCollectionItemModel
import com.braririo.newModules.pageDetails.domain.models.PageCollectionModel
import com.braririo.newModules.pageDetails.domain.models.PageDetailsModel
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionItemUiModel
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionUiModel
import com.braririo.newModules.pageDetails.presentation.models.PageDetailsUiModel

/**
 * moreInfo may hold "favouriteSlugs" (a Set<String>): items with one of those slugs start as favourites.
 */
class PageDetailsUiMapper : BaseUiMapper<PageDetailsModel, PageDetailsUiModel> {

    /**
     * Copies only id, title, description, url, coordinates, zoom and category. The other domain
     * fields, such as the colors, schedule texts and nearby places, are not carried into the UI
     * model.
     */
    override fun mapToUiModel(model: PageDetailsModel, moreInfo: Map<String, Any?>): PageDetailsUiModel {
        @Suppress("UNCHECKED_CAST")
        val favourites = moreInfo["favouriteSlugs"] as? Set<String> ?: emptySet()
        return PageDetailsUiModel(
            id = model.id,
            title = model.title,
            description = model.description,
            url = model.url,
            latitude = model.latitude,
            longitude = model.longitude,
            zoom = model.zoom,
            category = model.category,
            collections = model.collections.map { it.toUi(favourites) },
            relatedActivities = model.relatedActivities.map { BraririoActivityResumeUiModel(it.id, it.title, null, false) }
        )
    }

    /**
     * The display value comes from PageCollectionUiModel.getCollectionType, applied to the raw
     * collection string.
     */
    private fun PageCollectionModel.toUi(favourites: Set<String>) = PageCollectionUiModel(
        id = id,
        text = text,
        lang = lang,
        tagTitle = tagTitle,
        tagText = tagText,
        tagIconClass = tagIconClass,
        items = items.map { it.toUi(favourites) },
        targetUrl = targetUrl,
        display = PageCollectionUiModel.getCollectionType(collection)
    )

    /**
     * An item is favourite only when its slug is non-null and in the set. With favourites
     * {"park"}, slug "park" gives true, while a null slug gives false.
     */
    private fun PageCollectionItemModel.toUi(favourites: Set<String>) = PageCollectionItemUiModel(
        id = id,
        pageId = pageId,
        title = title,
        filename = fileName,
        alt = alt,
        subTitle = subTitle,
        shortDescription = shortDescription,
        slug = slug,
        icon = icon,
        imageUrl = imageUrl,
        latitude = latitude,
        longitude = longitude,
        favourite = slug != null && slug in favourites
    )
}
