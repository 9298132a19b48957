package com.braririo.coreActivities.modules.activities.presentation.models

sealed interface ProductValuation {
    //novedad
    // No tiene val.
    // Tiene val.
    object Novelty : ProductValuation
    object NoRating: ProductValuation
    data class Rating(val rating: Double, val reviewsAmount: Int): ProductValuation
}
