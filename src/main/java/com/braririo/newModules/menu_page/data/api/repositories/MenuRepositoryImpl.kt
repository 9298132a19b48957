/*
 * Loads a guide's menu network-first with a database fallback, as a single-emission flow that runs
 * on the IO dispatcher. A successful API result is mapped to domain entries, saved in place of
 * that guide's stored menu, and emitted. If the call fails or throws, the stored menu is read back
 * and emitted as Success when it has entries; otherwise the API error itself is emitted.
 */
package com.braririo.newModules.menu_page.data.api.repositories

import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.data.repositories.CoreBaseFlowRepositoryImpl
import com.braririo.newModules.menu_page.data.api.MenuPageApi
import com.braririo.newModules.menu_page.data.db.MenuGuideDao
import com.braririo.newModules.menu_page.data.db.entities.MenuGuidePageDbModel
import com.braririo.newModules.menu_page.data.mapper.MenuGuidePageDbMapper
import com.braririo.newModules.menu_page.data.mapper.MenuGuidePageRequestMapper
import com.braririo.newModules.menu_page.domain.models.NewMenuGuidePageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The menu comes from the API and is kept in the database, which answers when the API fails.
 */
class MenuRepositoryImpl(
    private val api: MenuPageApi,
    private val dao: MenuGuideDao,
    private val requestMapper: MenuGuidePageRequestMapper = MenuGuidePageRequestMapper(),
    private val dbMapper: MenuGuidePageDbMapper = MenuGuidePageDbMapper()
) : CoreBaseFlowRepositoryImpl(), MenuRepository {

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun getMenuPage(guideId: Int): Flow<DataResource<List<NewMenuGuidePageModel>>> = flow {
        // A thrown exception, such as having no network, becomes an Error so the fallback below
        // still runs and the flow does not fail.
        val remote = try {
            getDataFromResponseList(api.getMenuPage(guideId), requestMapper)
        } catch (e: Exception) {
            DataResource.Error(exception = e)
        }
        if (remote is DataResource.Success) {
            val menu = remote.data as List<NewMenuGuidePageModel>
            // Top-level entries and their options are flattened into one list of rows, which
            // replaces everything stored for this guide.
            dao.replaceMenuGuide(guideId, menu.flatMap { it.toDb(guideId) })
            emit(remote)
        } else {
            val local = dao.getMenuGuide(guideId).mapNotNull { dbMapper.mapMenuGuideWithOptions(it) }
            // An empty cache passes the original API error through unchanged.
            emit(if (local.isNotEmpty()) DataResource.Success(local) else remote)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * For example, entry id 5 with two options gives three rows: the entry with guideId only, and
     * each option with guideId and parentId 5.
     */
    private fun NewMenuGuidePageModel.toDb(guideId: Int): List<MenuGuidePageDbModel> =
        listOf(dbMapper.mapFromDomainToDb(this, mapOf("guideId" to guideId))) +
                options.orEmpty().map { dbMapper.mapFromDomainToDb(it, mapOf("guideId" to guideId, "parentId" to id)) }
}
