/*
 * Converts a CategoryResponseModel into a CategoryDataModel, and returns null instead of throwing
 * when the response cannot be mapped. Fields are read with getOrThrow and the icon becomes a
 * non-empty String or null. Any Exception raised inside, including a failed icon cast, is logged
 * and becomes null. FilterResponseDataMapper depends on this null, because its mapNotNull drops
 * such categories.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.mappers

import com.braririo.coreActivities.commons.data.api.responses.CategoryResponseModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.CategoryDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.commons.logger
import com.braririo.core_base.data.mappers.NewBaseResponseMapper
import com.braririo.kosmo.isNull
import javax.inject.Inject

internal class CategoryActivityResponseDataMapper @Inject constructor(): NewBaseResponseMapper<CategoryResponseModel, CategoryDataModel> {
    
    override fun mapFromResponse(response: CategoryResponseModel, moreInfo: Map<String, Any?>): CategoryDataModel? {
        return try {
            with(response){
                val id = this::id.getOrThrow()
                // Empty lists, empty strings and null-like values are treated as missing
                val iconValue: Any? = this::icon.get()
                val icon = (if (iconValue == null || (if (iconValue is List<*>) iconValue.isEmpty() else if (iconValue is String) iconValue.isEmpty() else iconValue.isNull())) null else iconValue) as String?
                val name = this::name.getOrThrow()
                val slug = this::slug.getOrThrow()
                val count = this::count.getOrThrow()
                // A missing isClickable defaults to true, so only an explicit false reaches the
                // model as false.
                CategoryDataModel(id, name, icon, slug, count, isClickable ?: true)
            }
        }catch (e: Exception){
            // Logging before returning null keeps a record of why a category was left out, since
            // callers only see the null.
            logger.e(e)
            null
        }
    }
}
