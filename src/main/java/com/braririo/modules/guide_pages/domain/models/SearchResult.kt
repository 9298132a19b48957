package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel

/** One row of the search results, shown by its [name]. */
sealed class SearchResult(val name: String?) : BaseModel()

class GuidePageSearchResult(name: String?, val slug: String) : SearchResult(name)

class ActivitySearchResult(name: String?, val urlAbsolute: String?) : SearchResult(name)
