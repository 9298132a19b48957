package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel

/** The collection a guide page was opened from. */
class CollectionGuidePageModel : BaseModel()
