/*
 * Builds image URLs for activities. A main image fills a URL format with the country, city and
 * activity slugs in that order. A transfer image is derived from the first image entry, so an
 * empty list makes first() throw.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import com.braririo.coreActivities.commons.domain.models.ActivityImageDomainModel
import com.braririo.old_core.app.commons.url.CoreUrls

class ImageActivityUiMapper {

    fun getActivityMainImage(slugCountry: String, slugCity: String, slugActivity: String): String =
        String.format(
            CoreUrls.URL_IMAGE_FORMAT.value,
            slugCountry, slugCity, slugActivity,
        )

    fun getTransferImageHigh(images: List<ActivityImageDomainModel>): String =
        images.first().let {
            it.folder.replace("cdn.", "f.") + it.file.replace("-list", "")
        }

}
