/*
 * Maps a CategoryResponseModel to a CategoryDataModel. It uses the same icon rule and the same
 * isClickable default as CategoryActivityResponseDataMapper, but has no try/catch. A failed read
 * or cast therefore propagates to the caller instead of becoming null.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.mappers

import com.braririo.coreActivities.commons.data.api.responses.CategoryResponseModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.CategoryDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.kosmo.isNull
import javax.inject.Inject

class CategoryActivityResponseMapper @Inject constructor() : BaseResponseMapper<CategoryResponseModel, CategoryDataModel> {

    override fun mapFromResponse(response: CategoryResponseModel, moreInfo: Map<String, Any?>): CategoryDataModel {
        return with(response){
            val id = this::id.getOrThrow()
            // Empty lists, empty strings and null-like values are treated as missing
            val iconValue: Any? = this::icon.get()
            // An icon that is not null, empty or null-like must be a String, otherwise the cast
            // throws ClassCastException.
            val icon = (if (iconValue == null || (if (iconValue is List<*>) iconValue.isEmpty() else if (iconValue is String) iconValue.isEmpty() else iconValue.isNull())) null else iconValue) as String?
            val name = this::name.getOrThrow()
            val slug = this::slug.getOrThrow()
            val count = this::count.getOrThrow()
            // isClickable falls back to true when absent.
            CategoryDataModel(id, name, icon, slug, count, isClickable ?: true)
        }
    }
}
