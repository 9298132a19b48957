/*
 * Shows one page's collections as swipeable tabs. The page is picked by the id in the launching
 * intent. setupView wires the cart toolbar and back button, then asks the view model for the page
 * details. collectStateDataFlows reacts to each PageState: it runs the shimmer while loading,
 * builds the pager and tab titles on success, or offers a retry on error. Location permission is
 * requested during setup. A grant starts location callbacks in the view model, and a denial
 * increments a stored counter.
 */
package com.braririo.newModules.what_to_see.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.braririo.app.databinding.ActivityNewWhatToSeeBinding
import com.braririo.app.presentation.fragments.showTooltipEmptyCart
import com.braririo.coreBase.R
import com.braririo.core_base.commons.sharedPreferences.NewSharedPreferencesManager
import com.braririo.core_base.commons.sharedPreferences.incrementCounter
import com.braririo.core_base.permissions.Permission
import com.braririo.kosmo.gone
import com.braririo.newModules.pageDetails.presentation.models.PageDetailsUiModel
import com.braririo.newModules.what_to_see.presentation.NewWhatToSeeViewModel
import com.braririo.newModules.what_to_see.presentation.NewWhatToSeeViewModel.PageState
import com.braririo.newModules.what_to_see.presentation.adapters.WhatToSeeFragmentPageAdapter
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.cart.prepareCart
import com.braririo.old_core.newApp.extensions.collectStateFlowOnce
import com.braririo.old_core.newApp.presentation.activities.AbsNewVmActivity
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(AbsNewVmActivity::class)
class NewWhatToSeeActivity : Hilt_NewWhatToSeeActivity<ActivityNewWhatToSeeBinding, NewWhatToSeeViewModel>() {
    // region Companion object

    companion object {

        /**
         * Intent extra key, written by getCallingIntent and read back by the pageId getter.
         */
        private const val KEY_PAGE_ID = "KEY_PAGE_ID"

        /**
         * The pageId stored here is what the activity loads; if the extra is missing, pageId falls
         * back to 0.
         */
        fun getCallingIntent(context: Context, pageId: Int): Intent =
            Intent(context, NewWhatToSeeActivity::class.java)
                .putExtra(KEY_PAGE_ID, pageId)

        /**
         * Passed to requestPermissions; the grant and denial handlers below act without checking
         * it.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 91
    }

    // endregion
    // region Inject

    @Inject
    protected lateinit var sharedPreferences: NewSharedPreferencesManager

    // endregion
    // region Properties

    val pageId: Int
        get() = getExtraInt(KEY_PAGE_ID, 0)

    // endregion
    // region Base implementations

    override fun getViewModelClass() = NewWhatToSeeViewModel::class.java

    override fun getViewBinding() = ActivityNewWhatToSeeBinding.inflate(layoutInflater)

    override fun setupPermissions() {
        requestPermissions(LOCATION_PERMISSION_REQUEST_CODE, Permission.Location)
    }

    override fun setupView() {
        initCart()

        binding.imgBack.setOnClickListener { onBackPressed() }

        // Runs after the cart and back button are wired. The result comes back through
        // pageDetails, which collectStateDataFlows collects.
        activityViewModel.getPageDetails(pageId)
    }

    private fun initCart() {
        // The final lambda gets the current cart count. A count above 0 opens the cart; 0 or less
        // shows the empty-cart tooltip, anchored to the toolbar cart container.
        prepareCart(
            com.braririo.app.R.id.containerCartToolbar,
            com.braririo.app.R.id.imgCart,
            com.braririo.app.R.id.tvTotalProductsCart,
            R.color.transparent,
            R.color.transparent,
            R.color.transparent,
            R.color.transparent,
            R.color.white_100,
            R.color.white_100,
            R.drawable.bg_menu_badge_default,
            R.drawable.bg_menu_badge_default,
            R.color.grey_06,
            R.color.colorBraririo,
            R.color.colorBraririo,
            false
        ) { numberOfProductsInCart ->
            if (numberOfProductsInCart > 0) CoreManager
                .navigator
                .navigateToCart(this)
            else showTooltipEmptyCart(
                binding.containerParentGuidePage,
                binding.containerCartToolbar.root
            )
        }
    }

    /**
     * Collects nothing; all page state is handled in collectStateDataFlows.
     */
    override fun collectLifecycleStateFlows(scope: CoroutineScope) {

    }

    override fun collectStateDataFlows() {
        collectStateFlowOnce(activityViewModel.pageDetails, lifecycleScope, listOf(
            PageState.Success::class)) {
            when (it) {
                is PageState.Error -> {
                    // The retry lambda calls getPageDetails again with the same pageId.
                    showUnknownError { activityViewModel.getPageDetails(pageId) }

                    // Stops the shimmer and removes it from the layout, the same as on success.
                    hideLoading()
                }
                is PageState.Loading -> showLoading()
                is PageState.Success -> {
                    // The pager is built before the shimmer is hidden.
                    setupViewPagerAndTabs(it.page)
                    hideLoading()
                }
            }
        }
    }

    private fun setupViewPagerAndTabs(pageDetails: PageDetailsUiModel) {

        binding.viewPagerWhatToSee.let {
            // collections must be non-null here, or the !! throws.
            it.adapter = WhatToSeeFragmentPageAdapter(
                this,
                pageDetails.collections!!,

                )
        }

        // Each tab takes the tagTitle of the collection at its position, so tab titles follow the
        // adapter's order; attach() binds the tabs to the pager.
        TabLayoutMediator(binding.tabs, binding.viewPagerWhatToSee) { tab, position ->
            tab.text = pageDetails.collections[position].tagTitle
        }.attach()
    }

    // endregion
    // region Permissions

    override fun onPermissionGranted(requestCode: Int) {
        // Location callbacks start only after the permission is granted, with this activity passed
        // in.
        activityViewModel.initCallbackLocation(this)
    }

    override fun onPermissionDenied(requestCode: Int) {
        lifecycleScope.launch {
            // Counts denials under "locationPermissionAsked". It runs in lifecycleScope, so it is
            // cancelled if the activity is destroyed first.
            sharedPreferences.incrementCounter("locationPermissionAsked")
        }

    }

    // endregion
    // region Helpers

    override fun showLoading() {
        binding.shimmerViewContainer.startShimmer()
    }

    override fun hideLoading() {
        binding.shimmerViewContainer.apply {
            stopShimmer()
            // gone() removes the shimmer from the layout, not just its animation.
            gone()
        }
    }

    // endregion
}
