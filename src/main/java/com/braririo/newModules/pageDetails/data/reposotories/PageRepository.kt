/*
 * Fetches one page's details as a DataResource.
 */
package com.braririo.newModules.pageDetails.data.reposotories

import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.data.repositories.CoreBaseFlowRepositoryImpl
import com.braririo.newModules.pageDetails.data.api.PageDetailsApi
import com.braririo.newModules.pageDetails.data.mapper.PageDetailsResponseMapper
import com.braririo.newModules.pageDetails.domain.models.PageDetailsModel

class PageRepository(
    private val api: PageDetailsApi,
    private val mapper: PageDetailsResponseMapper = PageDetailsResponseMapper()
) : CoreBaseFlowRepositoryImpl() {

    /** Success carries a PageDetailsModel. */
    @Suppress("DEPRECATION")
    suspend fun getPageDetails(pageId: Int): DataResource<PageDetailsModel> = try {
        // The base class's getDataFromApiToDomain converts the response through the mapper. Any
        // exception thrown during the call is returned as an Error rather than thrown.
        getDataFromApiToDomain(api.getPageDetails(pageId), mapper)
    } catch (e: Exception) {
        DataResource.Error(exception = e)
    }
}
