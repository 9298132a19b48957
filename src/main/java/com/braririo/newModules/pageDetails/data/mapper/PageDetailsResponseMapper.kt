/*
 * Turns a page-details API response into the domain PageDetailsModel. mapFromApi builds the
 * top-level model and hands each nested part to a private helper: the call to action, collections
 * (whose items go through a second helper), related activities, nearby places and the category id.
 * The class holds no fields, so each result depends only on the arguments passed in. Each list
 * helper turns a null input into an empty list and keeps the input order, adding one output
 * element per input element.
 */
package com.braririo.newModules.pageDetails.data.mapper

import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.CoreBaseApiMapper
import com.braririo.kosmo.cleanSpecialChars
import com.braririo.newModules.pageDetails.data.api.models.PageCallToActionRequestModel
import com.braririo.newModules.pageDetails.data.api.models.PageCollectionItemRequestModel
import com.braririo.newModules.pageDetails.data.api.models.PageCollectionRequestModel
import com.braririo.newModules.pageDetails.data.api.models.PageDetailsRequestModel
import com.braririo.newModules.pageDetails.data.api.models.PageNearbyPlaceRequestModel
import com.braririo.newModules.pageDetails.data.api.models.PageRelatedActivityRequestModel
import com.braririo.newModules.pageDetails.domain.models.PageCallToActionModel
import com.braririo.newModules.pageDetails.domain.models.PageCollectionItemModel
import com.braririo.newModules.pageDetails.domain.models.PageCollectionModel
import com.braririo.newModules.pageDetails.domain.models.PageDetailsModel
import com.braririo.newModules.pageDetails.domain.models.PageNearbyPlaceModel
import com.braririo.newModules.pageDetails.domain.models.PageRelatedActivityModel
import com.braririo.newModules.pageDetails.presentation.models.PageCategory

@Suppress("IMPLICIT_CAST_TO_ANY")
class PageDetailsResponseMapper :
    CoreBaseApiMapper<PageDetailsRequestModel, PageDetailsModel> {

    /**
     * Fields read through getOrThrow are treated as required, while optional text fields fall back
     * to an empty string via orEmpty and zoom falls back to -1. hasPicture is true only when the
     * raw value equals 1, so 0, 2 or null all give false. The schedule field is filled from
     * scheduleTitle, while scheduleText is filled from schedule.
     */
    override fun mapFromApi(
        apiModel: PageDetailsRequestModel,
        moreInfo: Map<String, Any>
    ): PageDetailsModel =
        apiModel.run {
            PageDetailsModel(
                id = this::id.getOrThrow(),
                hasPicture = this.hasPicture == 1,
                textColor = this::textColor.getOrThrow(),
                buttonColor = this::buttonColor.getOrThrow(),
                location = this.location.orEmpty(),
                title = this::title.getOrThrow(),
                description = this::description.getOrThrow(),
                categoryName = this::categoryName.getOrThrow(),
                url = this::url.getOrThrow(),
                callToAction = mapCallToAction(this.callToAction),
                collections = mapPageCollection(this.collections),
                relatedActivities = mapRelatedActivity(this.relatedActivities),
                schedule = this::scheduleTitle.getOrThrow(),
                scheduleText = this.schedule.orEmpty(),
                routeText = this.transport.orEmpty(),
                pricesText = this.price.orEmpty(),
                nearbyPlaces = mapNearbyPlaces(this.nearbyPlaces),
                latitude = this::latitude.getOrThrow(),
                longitude = this::longitude.getOrThrow(),
                zoom = this.zoom ?: -1,
                category = mapCategory(this.category)
            )
        }

    /**
     * Gives null when the model is null or has no activityId. return@run leaves only the run
     * lambda, so no PageCallToActionModel is built and title is not read. For example, activityId
     * null with title "Book" yields null. Otherwise the activityId becomes the slug.
     */
    private fun mapCallToAction(model: PageCallToActionRequestModel?): PageCallToActionModel? =
        model?.run {
            PageCallToActionModel(
                slug = activityId ?: return@run null,
                title = this::title.getOrThrow()
            )
        }

    /**
     * Each collection keeps its optional fields as they arrive, except text, which goes through
     * cleanSpecialChars only when non-null. id and collection go through getOrThrow, and items are
     * mapped by mapPageCollectionItem, where null items give an empty list.
     */
    private fun mapPageCollection(list: List<PageCollectionRequestModel>?): List<PageCollectionModel> =
        mutableListOf<PageCollectionModel>().apply {
            list?.forEach { model ->
                model.run {
                    PageCollectionModel(
                        id = this::id.getOrThrow(),
                        text = text?.cleanSpecialChars(),
                        lang = lang,
                        tagTitle = tagTitle,
                        tagText = tagText,
                        tagIconClass = tagIconClass,
                        items = mapPageCollectionItem(items),
                        targetUrl = targetUrl,
                        collection = this::collection.getOrThrow()
                    )
                }.let { this.add(it) }
            }
        }

    /**
     * Builds items without any getOrThrow, so every field may stay null. The four display texts go
     * through cleanSpecialChars only when present, and id, pageId, slug, icon, imageUrl and the
     * file name are copied unchanged.
     */
    private fun mapPageCollectionItem(list: List<PageCollectionItemRequestModel>?): List<PageCollectionItemModel> =
        mutableListOf<PageCollectionItemModel>().apply {
            list?.forEach { model ->
                model.run {
                    PageCollectionItemModel(
                        id = id,
                        pageId = pageId,
                        title = title?.cleanSpecialChars(),
                        fileName = filename,
                        alt = alt?.cleanSpecialChars(),
                        subTitle = subtitle?.cleanSpecialChars(),
                        shortDescription = shortDescription?.cleanSpecialChars(),
                        slug = slug,
                        icon = icon,
                        imageUrl = imageUrl,
                        // A coordinate of 0.0 counts as missing
                        latitude = latitude?.takeIf { it != 0.0 },
                        longitude = longitude?.takeIf { it != 0.0 }
                    )
                }.let { this.add(it) }
            }
        }

    /**
     * Both id and title are required through getOrThrow for every related activity. A null list
     * gives an empty result.
     */
    private fun mapRelatedActivity(list: List<PageRelatedActivityRequestModel>?): List<PageRelatedActivityModel> =
        mutableListOf<PageRelatedActivityModel>().apply {
            list?.forEach { model ->
                model.run {
                    PageRelatedActivityModel(
                        id = this::id.getOrThrow(),
                        title = this::title.getOrThrow()
                    )
                }.let { this.add(it) }
            }
        }

    /**
     * Every nearby place field, coordinates included, goes through getOrThrow. Unlike collection
     * items, a 0.0 coordinate is kept as it is.
     */
    private fun mapNearbyPlaces(list: List<PageNearbyPlaceRequestModel>?): List<PageNearbyPlaceModel> =
        mutableListOf<PageNearbyPlaceModel>().apply {
            list?.forEach { model ->
                model.run {
                    PageNearbyPlaceModel(
                        id = this::id.getOrThrow(),
                        title = this::title.getOrThrow(),
                        subtitle = this::subtitle.getOrThrow(),
                        url = this::url.getOrThrow(),
                        latitude = this::latitude.getOrThrow(),
                        longitude = this::longitude.getOrThrow(),
                    )
                }.let { this.add(it) }
            }
        }

    /**
     * The elvis makes PageCategory.UNKNOWN the result when categoryID is null, and also when
     * getCategoryFromID yields null.
     */
    private fun mapCategory(categoryID: Int?): PageCategory {
        return categoryID?.let {
            PageDetailsModel.getCategoryFromID(categoryID = it)
        } ?: PageCategory.UNKNOWN
    }

}
