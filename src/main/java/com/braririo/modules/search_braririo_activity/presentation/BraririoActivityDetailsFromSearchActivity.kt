/*
 * Supplies what the core search-to-details activity needs: the slug lookup view model and three
 * destinations, which are activity details, the splash screen and the cart. Both exits that open a
 * screen here finish this activity, so Back does not return to it. getCallingIntent starts it with
 * a slug.
 */
package com.braririo.modules.search_braririo_activity.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsActivity
import com.braririo.modules.braririo_activities.data.repositories.BraririoActivitiesRepository
import com.braririo.modules.splash.presentation.SplashActivity
import com.braririo.old_core.app.commons.oldCoreNavigator
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.search_braririo_activity.domain.CoreAbsSearchBraririoActivityViewModel
import com.braririo.old_core.modules.search_braririo_activity.presentation.CoreAbsBraririoActivityDetailsFromSearchActivity
import kotlinx.coroutines.launch

/** Opens the details of the activity at a web address: a site link's city and activity, or a slug. */
class BraririoActivityDetailsFromSearchActivity : CoreAbsBraririoActivityDetailsFromSearchActivity() {

    private val viewModel: SearchBraririoActivityViewModel by viewModels()

    /**
     * Returns the viewModels()-backed instance, which keeps one lookup view model across
     * recreation.
     */
    override fun getSearchBraririoActivityViewModel(): CoreAbsSearchBraririoActivityViewModel = viewModel

    override fun openBraririoActivityDetailsActivity(response: LocalActivityModel) {
        startActivity(ActivityDetailsActivity.getCallingIntent(this, response.id))
        // Finishing keeps this activity out of the back stack.
        finish()
    }

    override fun openSplash() {
        startActivity(Intent(this, SplashActivity::class.java))
        // Finishing keeps this activity out of the back stack.
        finish()
    }

    override fun navigateCart() = oldCoreNavigator.navigateToCart(this)

    companion object {
        private const val KEY_SLUG = "KEY_SLUG"

        // Puts the slug in the intent under KEY_SLUG.
        fun getCallingIntent(context: Context, slug: String): Intent =
            Intent(context, BraririoActivityDetailsFromSearchActivity::class.java).putExtra(KEY_SLUG, slug)
    }
}

/** Looks the activity up on the API by its web address. */
class SearchBraririoActivityViewModel : CoreAbsSearchBraririoActivityViewModel() {
    override fun searchActivityBySlug(slug: String, callback: (CoreResource<LocalActivityModel>) -> Unit) {
        // Builds a new repository for each search. The callback runs once the suspend lookup
        // returns; if the view model is cleared first, the coroutine is cancelled and the callback
        // does not run.
        viewModelScope.launch { callback(BraririoActivitiesRepository().getActivityBySlug(slug)) }
    }
}
