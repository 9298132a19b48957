/*
 * Converts a CategoryApiModel into a CategoryDataModel. The method reads id, name, slug and count
 * through getOrThrow, turns the icon into a non-empty String or null, and passes isEnable through
 * unchanged. Nothing is caught here, so any exception from a read or from the icon cast reaches
 * the caller.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.mappers

import com.braririo.coreActivities.modules.listActivities.data.common.models.CategoryApiModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.CategoryDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.kosmo.isNull
import javax.inject.Inject

class CategoryActivityDataMapper @Inject constructor() : BaseResponseMapper<CategoryApiModel, CategoryDataModel> {

    override fun mapFromResponse(response: CategoryApiModel, moreInfo: Map<String, Any?>): CategoryDataModel {
        return with(response){
            val id = this::id.getOrThrow()
            // Empty lists, empty strings and null-like values are treated as missing
            val iconValue: Any? = this::icon.get()
            // Example: an icon of "" or an empty list becomes null, and "bike" is kept. A
            // non-empty value that is not a String fails the String? cast with ClassCastException.
            val icon = (if (iconValue == null || (if (iconValue is List<*>) iconValue.isEmpty() else if (iconValue is String) iconValue.isEmpty() else iconValue.isNull())) null else iconValue) as String?
            val name = this::name.getOrThrow()
            val slug = this::slug.getOrThrow()
            val count = this::count.getOrThrow()
            CategoryDataModel(id, name, icon, slug, count, isEnable)
        }
    }
}
