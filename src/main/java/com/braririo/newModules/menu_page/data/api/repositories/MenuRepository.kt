package com.braririo.newModules.menu_page.data.api.repositories

import com.braririo.core_base.commons.models.DataResource
import com.braririo.newModules.menu_page.domain.models.NewMenuGuidePageModel
import kotlinx.coroutines.flow.Flow

interface MenuRepository {

    /** Emits the guide's menu: Success with a List<NewMenuGuidePageModel>, or Error. */
    fun getMenuPage(guideId: Int): Flow<DataResource<List<NewMenuGuidePageModel>>>
}
