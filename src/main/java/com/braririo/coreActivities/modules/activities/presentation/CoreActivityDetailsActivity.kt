package com.braririo.coreActivities.modules.activities.presentation

/**
 * The review and gallery collectors name the activity details screen by its view model only.
 */
typealias CoreActivityDetailsActivity<VM> = AbsCoreActivityDetailsActivity<*, VM>
