/*
 * Sort orders for activity lists: popularity, rating, price, newness, distance or duration.
 */
package com.braririo.old_core.modules.braririo_activities.data.api

enum class CoreTypeSortActivities {
    POPULARITY,
    BEST_RATED,
    LOWEST_PRICE,
    NEW,
    DISTANCE,
    DURATION_SHORTEST_TO_LONGEST,
    DURATION_LONGEST_TO_SHORTEST
}
