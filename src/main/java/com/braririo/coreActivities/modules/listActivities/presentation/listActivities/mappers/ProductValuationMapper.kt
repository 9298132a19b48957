/*
 * Classifies a product as rated, novelty or unrated for display from its review count, rating and
 * activation date.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import com.braririo.coreActivities.modules.activities.presentation.models.ProductValuation
import org.joda.time.LocalDate

object ProductValuationMapper {
    private const val MIN_DAYS_TO_BE_EVALUATED = 90

    // Recently activated products lacking reviews or rating are shown as novelty
    operator fun invoke(activationDate: LocalDate?, numReviews: Int, rating: Double): ProductValuation {
        val hasReviews = numReviews != 0
        val hasRating = !(rating <= 0.0)
        val isRecentActivation = activationDate?.isAfter(LocalDate.now().minusDays(MIN_DAYS_TO_BE_EVALUATED)) ?: false

        val hasRatingOrNotRecentActivation = (hasReviews && hasRating) || !isRecentActivation

        val mustBeNovelty = (hasReviews && hasRating) || isRecentActivation
        val hasValidRating = numReviews > 0

        // The branches reduce to this: a nonzero review count with a rating above zero gives
        // Rating if the count is positive, else NoRating. Otherwise the result is Novelty when
        // activation is strictly after 90 days ago (a null date counts as not recent), else
        // NoRating. E.g. 0 reviews at 10 days old gives Novelty, at 200 days gives NoRating.
        return when {
            hasRatingOrNotRecentActivation && mustBeNovelty -> when {
                mustBeNovelty && hasValidRating -> ProductValuation.Rating(rating, numReviews)
                else -> ProductValuation.NoRating
            }
            hasRatingOrNotRecentActivation -> ProductValuation.NoRating
            !hasRatingOrNotRecentActivation -> ProductValuation.Novelty
            else -> ProductValuation.NoRating
        }
    }
}
