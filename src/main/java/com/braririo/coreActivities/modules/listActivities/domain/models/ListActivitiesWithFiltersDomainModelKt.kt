/*
 * Extensions that gather category or service ids across every activity of the list model.
 */
@file:JvmName("ListActivitiesWithFiltersDomainModelKt")

package com.braririo.coreActivities.modules.listActivities.domain.models

/**
 * Skips activities with null categories and keeps duplicates, so two activities in category 5 give
 * [5, 5].
 */
fun ListActivitiesWithFiltersDomainModel.getAllCategoriesIds(): List<Int> {
    return getAllActivities()?.mapNotNull {
        it.categories
    }?.map {
        it
            .map { category -> category.id }
    }?.flatten() ?: listOf()
}

/**
 * Same steps as getAllCategoriesIds, over services.
 */
fun ListActivitiesWithFiltersDomainModel.getAllServicesIds(): List<Int> {
    return getAllActivities()
        ?.mapNotNull {
            it.services
        }?.map {
            it
                .map { service -> service.id }
        }?.flatten() ?: listOf()

}
