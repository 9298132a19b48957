package com.braririo.modules.main.domain

import com.braririo.modules.guide_pages.domain.models.GroupedSearch

/** The latest search results of each group. */
class SearchResponse {
    var destinations: GroupedSearch? = null
    var activities: GroupedSearch? = null
}
