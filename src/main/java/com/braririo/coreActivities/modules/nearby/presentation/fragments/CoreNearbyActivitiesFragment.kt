/*
 * Shows a list of nearby activities that depends on location permission and on location updates
 * from the view model. The permission request starts the flow; a grant starts location callbacks,
 * and location changes trigger a fetch when no data is ready yet. Each NearbyActivitiesState
 * emitted by the view model is turned into the visibility of the shimmer, the swipe refresh
 * layout, the list and the error containers. Subclasses provide the currency manager and the
 * adapter setup, and results from the details screen either finish the host activity or refresh
 * one item.
 */
package com.braririo.coreActivities.modules.nearby.presentation.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.braririo.coreActivities.modules.nearby.presentation.CoreNearbyActivitiesViewModel
import com.braririo.coreActivities.modules.nearby.presentation.CoreNearbyActivitiesViewModel.NearbyActivitiesState
import com.braririo.coreActivities.modules.nearby.presentation.CoreNearbyActivitiesViewModel.NearbyActivitiesState.Error
import com.braririo.coreActivities.modules.nearby.presentation.adapters.NearbyActivitiesAdapter
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.core_base.permissions.Permission
import com.braririo.core_base.presentation.dialogs.common.DefaultTwoButtonsDialog
import com.braririo.core_base.presentation.fragments.BaseBindingFragment
import com.braririo.coreBase.R
import com.braririo.kosmo.disableItemAnimation
import com.braririo.kosmo.getBoolean
import com.braririo.kosmo.getExtraIntOrNull
import com.braririo.kosmo.gone
import com.braririo.kosmo.hasAnyPermission
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.braririo.oldCore.databinding.FragmentPagesNearbyBinding
import com.braririo.old_core.app.commons.oldCoreNavigator
import com.braririo.old_core.newApp.extensions.collectStateFlowOnce
import com.braririo.old_core.newModules.location.presentation.CoreBaseLocationViewModel.LocationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class CoreNearbyActivitiesFragment<VM : CoreNearbyActivitiesViewModel> : BaseBindingFragment<FragmentPagesNearbyBinding, VM>() {

    companion object {
        /**
         * The permission callbacks below ignore requestCode, so any request result goes through
         * the same handlers.
         */
        protected const val LOCATION_PERMISSION_REQUEST_CODE = 90
    }

    /**
     * Lazy, so one adapter instance is kept and re-attached each time setupRecyclerView runs.
     */
    protected val nearbyActivitiesAdapter: NearbyActivitiesAdapter by lazy {
        NearbyActivitiesAdapter()
    }
    protected abstract val currencyManager: CurrencyManager
    /**
     * Optional hook run after an UpdateFavourite state is applied; with the default null nothing
     * extra happens.
     */
    protected open val onUpdateFavourite: (() -> Unit)? = null

    /**
     * Called from setupRecyclerView on every Success state, so implementations run more than once
     * per screen.
     */
    protected abstract fun setupAdapter()

    /**
     * The result of the details screen comes back through onActivityResult below.
     */
    protected fun navigateBraririoActivityDetails(activityId: Int) {
        oldCoreNavigator.navigateToBraririoActivityDetailsWithResult(
            requireActivity(), activityId, CoreNavigatorRequestCode.NEW_NEARBY_ACTIVITIES
        )
    }

    override fun getViewBinding() = FragmentPagesNearbyBinding.inflate(layoutInflater)

    override fun isSameViewModelAsActivity(): Boolean = false

    /**
     * State flows are collected in collectLifecycleStateFlows instead.
     */
    override fun collectStateDataFlows() {
        // Do nothing
    }

    private fun setPermissions(){
        // Calls the base class request with Permission.Location; the outcome arrives in one of the
        // onPermission callbacks at the end of the class.
        super.requestPermissions(LOCATION_PERMISSION_REQUEST_CODE, Permission.Location)
    }

    override fun setupView() {
        // Location updates only start after a grant, so nothing is fetched until the permission
        // request resolves.
        setPermissions()
        initSwipeRefreshLayout()
        initBtnRetryConnection()
    }

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        this.collectLocation(scope)
        this.collectNearbyActivities(scope)
    }

    private fun collectLocation(scope: CoroutineScope) {
        collectStateFlowOnce(
            viewModel.locationStatus, scope, skip = listOf(LocationState.LocationChange::class)
        ) {
            when (it) {
                is LocationState.LocationChange -> {
                    // Only fetches when no data is ready, so later location changes don't reload a
                    // list that is already shown.
                    if (viewModel.isDataReady().not()) {
                        viewModel.getNearbyActivities()
                    }
                }
                // An invalid location reuses the no-internet container; no location-specific
                // container is shown here.
                LocationState.InvalidLocation -> showNotInternetConnection()
                LocationState.NotStarted -> Unit
            }
        }
    }

    private fun collectNearbyActivities(scope: CoroutineScope) {
        scope.launch {
            viewModel.nearbyActivitiesState.collect {
                when (it) {
                    NearbyActivitiesState.Loading -> {
                        hideErrors()

                        //Check if swipeRefresh is activated and the loading should be dismissed
                        if (binding.swipeRefreshNearby.isRefreshing) {
                            hideLoading()
                        } else {
                            // showLoading hides swipeRefreshNearby and shows the shimmer, so it is
                            // only used when the swipe spinner is not active.
                            showLoading()
                        }

                    }

                    NearbyActivitiesState.Empty -> {
                        hideErrors()
                        showNoActivities()
                        hideLoading()
                    }

                    is NearbyActivitiesState.Success -> {
                        // Resets the layout manager and adapter and runs setupAdapter again on
                        // every Success.
                        setupRecyclerView()

                        binding.swipeRefreshNearby.apply {
                            //When swipeRefresh is activated, dismiss it
                            if (isRefreshing) isRefreshing = false
                        }

                        nearbyActivitiesAdapter.submitList(it.activities)

                        hideErrors()
                        hideLoading()
                    }

                    is NearbyActivitiesState.UpdateFavourite -> {
                        nearbyActivitiesAdapter.submitList(it.activities)
                        // Rebinds the changed row explicitly after the new list is submitted,
                        // using the position carried by the state.
                        nearbyActivitiesAdapter.notifyItemChanged(it.itemToUpdate)
                        onUpdateFavourite?.invoke()

                        hideErrors()
                        hideLoading()
                    }

                    // Unlike the other branches, hideErrors is not called, so containers already
                    // shown stay visible.
                    Error.NoLocation -> {
                        hideLoading()
                        showNotInternetConnection()
                    }

                    Error.Unknown -> {
                        hideLoading()
                        // The retry action passed to the error reruns refreshNearbyItems, which
                        // needs location permission.
                        requireContext().showUnknownError({ refreshNearbyItems() })
                    }

                    is Error.DeleteFavourite -> {
                        hideLoading()
                        with(requireContext()) {
                            // msg is a string resource id resolved against the context.
                            showUnknownError(errorMsg = string(it.msg))
                        }
                    }
                }
            }
        }
    }

    private fun whenPermissionIsGranted() {
        // Starts the location callbacks that emit into locationStatus, which collectLocation
        // reacts to.
        viewModel.initCallbackLocation(requireContext())
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshNearby.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                refreshNearbyItems()
            }
        }
    }

    private fun refreshNearbyItems() {
        // Either fine or coarse permission is enough; with neither, a pull to refresh or retry tap
        // does nothing here.
        if (hasAnyPermission(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))) {
            binding.errorLayout.containerNotLocation.gone()
            binding.errorLayout.containerNotLocationPermission.gone()
            // The location callback is restarted before refresh, so a new location can also feed
            // collectLocation.
            viewModel.initCallbackLocation(requireContext())
            viewModel.refresh()
        }
    }

    internal fun setupRecyclerView() {
        setupAdapter()

        binding.recyclerNearby.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = nearbyActivitiesAdapter
            // Item changes such as the one from notifyItemChanged are applied without animation.
            disableItemAnimation()
        }
    }

    private fun initBtnAllowLocationPermission() {
        binding.errorLayout.btnAllowLocationPermission.setOnSafeClickListener {
            askingForPermissions()
        }
    }

    private fun initBtnRetryConnection() {
        binding.errorLayout.btnRetryConnectionInternet.setOnSafeClickListener {
            refreshNearbyItems()
        }
    }

    private fun askingForPermissions() {
        // With no location permission a dialog explains why and its action requests it again; with
        // permission the list is refreshed.
        val hasPermissions = hasAnyPermission(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        if (hasPermissions.not()) {
            DefaultTwoButtonsDialog(
                requireContext(),
                getString(R.string.warning),
                getString(R.string.LOCATION_PERMISSION_INFO),
                { setPermissions() }
            ).show()
        } else if (hasPermissions) {
            refreshNearbyItems()
        }
    }

    /**
     * Hides the three error containers it manages and shows the list again; containerNotLocation
     * is not touched here.
     */
    internal fun hideErrors() {
        hideNoActivities()
        hideNoPermissions()
        hideNotInternetConnection()
        binding.recyclerNearby.visible()
    }

    internal fun showNotInternetConnection() {
        binding.errorLayout.containerNotInternet.visible()
    }

    private fun hideNotInternetConnection() {
        binding.errorLayout.containerNotInternet.gone()
    }

    internal fun showNoActivities() {
        binding.errorLayout.containerNotActivities.visible()
        // The list is hidden while the empty state shows; hideErrors makes it visible again.
        binding.recyclerNearby.gone()
    }

    private fun hideNoActivities() {
        binding.errorLayout.containerNotActivities.gone()
    }

    private fun showNoPermissions() {
        binding.errorLayout.containerNotLocationPermission.visible()
        // The allow button is bound each time this container is shown, pointing it at
        // askingForPermissions.
        initBtnAllowLocationPermission()
    }

    private fun hideNoPermissions() {
        binding.errorLayout.containerNotLocationPermission.gone()
    }

    /**
     * showLoading and hideLoading swap the shimmer and the swipe refresh layout, so only one of
     * them is visible at a time.
     */
    override fun showLoading() {
        binding.shimmerViewContainer.visible()
        binding.shimmerViewContainer.startShimmer()
        binding.swipeRefreshNearby.gone()
    }

    override fun hideLoading() {
        binding.shimmerViewContainer.stopShimmer()
        binding.shimmerViewContainer.gone()
        binding.swipeRefreshNearby.visible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A finished booking is passed up: the host activity gets the same result and data and
            // closes.
            resultCode == Activity.RESULT_OK && data.getBoolean("KEY_FINISH_BOOKING") -> {
                baseActivity.apply {
                    setResult(resultCode, data)
                    finish()
                }
            }
            // This branch does not check resultCode, so a favourite change is handled whether or
            // not the result was OK.
            data.getBoolean("KEY_ACTIVITY_FAV_CHANGED") -> {
                // Without an activity id the method returns early and super is not called.
                val idActivity = data.getExtraIntOrNull("KEY_ACTIVITY_ID") ?: return
                // The favourite id may be null and is passed on to refreshItem as-is.
                val idFavorite = data.getExtraIntOrNull("KEY_ACTIVITY_FAV_ID")
                viewModel.refreshItem(idActivity, idFavorite)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        whenPermissionIsGranted()
    }

    override fun onPermissionDenied(requestCode: Int) {
        showNoPermissions()
        // Since permission is still missing, askingForPermissions shows the explanatory dialog,
        // whose action requests again.
        askingForPermissions()
    }

    override fun onPermissionShowRational(requestCode: Int) {
        // Only the container is shown; the user has to tap its button to ask again.
        showNoPermissions()
    }

    override fun onPermissionDeniedPermanently(requestCode: Int) {
        // Same as the rationale case: the container and its button are the only way back to the
        // request.
        showNoPermissions()
    }
}
