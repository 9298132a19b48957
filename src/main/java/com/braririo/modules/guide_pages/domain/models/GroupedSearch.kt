/*
 * Search results with a count; missing data is replaced on first read by an empty list, and total
 * is reset to 0.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel

class GroupedSearch(
    total: Int,
    private var storedData: List<SearchResult>?
    ) : BaseModel() {

    var total: Int = total
        private set

    /**
     * This is the only place total changes, so total reads 0 only after data has been read while
     * storedData was null.
     */
    val data: List<SearchResult>
        get() {
            if (storedData == null) {
                storedData = ArrayList()
                total = 0
            }

            return storedData!!
        }

}
