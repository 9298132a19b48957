package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel

/** A collection of a guide page; subclasses hold each kind's content. */
abstract class CollectionPageModel : BaseModel() {

    open var masterCollectionId: String? = null
}
