/*
 * Holds one photo's metadata and download URL as a domain model; every field is nullable, so
 * callers must handle missing values.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class GalleryPhotoDomainModel(
    val id : Int?,
    val fileName : String?,
    val contentType : String?,
    val documentType : String?,
    val path : String?,
    val entityType : String?,
    val entityId : String?,
    val createdAt : String?,
    val downloadUrl : String?
) : BaseDomainModel()
