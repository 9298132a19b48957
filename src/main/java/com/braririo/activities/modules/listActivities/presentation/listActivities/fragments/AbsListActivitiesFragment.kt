/*
 * Base fragment for the activities list screen, with subclasses supplying filter navigation and
 * the city slug. It maps the parent class's view slots onto the inflated
 * FragmentListActivitiesBinding. Each time the fragment becomes visible, it opens a fresh
 * coroutine scope under lifecycleScope and cancels the previous one. In that scope it collects the
 * view model's flows and favourite updates, then asks the view model to load activities for the
 * "slugCity" argument. It also requests location permission. A grant restarts location in the view
 * model, while a denial increments a stored counter.
 */
package com.braririo.activities.modules.listActivities.presentation.listActivities.fragments

import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braririo.activities.databinding.FragmentListActivitiesBinding
import com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.fragments.CoreListActivitiesFragment
import com.braririo.core_base.commons.lifecycle.CoreCustomFragmentManager
import com.braririo.core_base.commons.lifecycle.CoreCustomFragmentManagerImpl
import com.braririo.core_base.commons.sharedPreferences.NewSharedPreferencesManager
import com.braririo.core_base.commons.sharedPreferences.incrementCounter
import com.braririo.core_base.permissions.Permission
import com.braririo.kosmo.isNotNull
import com.braririo.old_core.app.commons.coreUrlUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class AbsListActivitiesFragment : CoreListActivitiesFragment<FragmentListActivitiesBinding, ListActivitiesViewModel>(),
    CoreCustomFragmentManager by CoreCustomFragmentManagerImpl()  {

    abstract override fun navigateFilters()
    abstract override fun getCitySlugFromArgs(): String?

    companion object {
        // Request code sent with the location permission request; the grant and denial callbacks
        // below act without checking it.
        private const val LOCATION_PERMISSION_REQUEST_CODE = 80
    }

    @Inject protected lateinit var sharedPreferences: NewSharedPreferencesManager

    override fun getViewModelClass(): Class<ListActivitiesViewModel> = ListActivitiesViewModel::class.java

    override fun getViewBinding() = FragmentListActivitiesBinding.inflate(layoutInflater)

    /**
     * Each getter reads from the current binding, so reads reflect the live views; the setter only
     * fills a backing field that the getter does not return.
     */
    override var containerSort: ViewGroup? = null
        get() = binding.layoutTopMenu.containerSort
        set(value) { field = value }

    override var containerOrderList: ViewGroup? = null
        get() = binding.containerOrderList
        set(value) { field = value }

    override var containerFilter: ViewGroup? = null
        get() = binding.layoutTopMenu.containerFilter
        set(value) { field = value }

    override var tvNumFilters: TextView? = null
        get() = binding.layoutTopMenu.tvNumFilters
        set(value) { field = value }

    override var listItemOrder: ListView? = null
        get() = binding.listItemOrder
        set(value) { field = value }

    override var recyclerActivities: RecyclerView? = null
        get() = binding.recyclerActivities
        set(value) { field = value }

    lateinit var manager: LinearLayoutManager

    /**
     * Scope for the current visible period, replaced on every onBecomeVisible so that collectors
     * from an earlier visible period do not keep running alongside new ones.
     */
    private var visibleScope: CoroutineScope? = null


    override fun onResume() {
        super.onResume()
        // Restores the list position kept in lastAdapterPosition when the screen comes back to the
        // foreground.
        scrollToLastPosition()
    }

    override fun setupView() {
        super.setupView()
        // Only asks for permission here if already visible; otherwise onBecomeVisible makes the
        // request when the fragment is shown.
        if (isFragmentVisible)
            setPermissions()
    }

    private fun whenPermissionIsGranted() {
        viewModel.forceStartLocation()
    }

    override fun onBecomeVisible() {
        visibleScope?.cancel()
        // The new Job is a child of the lifecycle's Job, so the scope ends with the lifecycle but
        // can also be cancelled alone on the next visibility change.
        val scope = CoroutineScope(lifecycleScope.coroutineContext + Job(lifecycleScope.coroutineContext[Job]))
        visibleScope = scope
        // Calls the parent implementation directly, because this class overrides it with an empty
        // body so flows are collected only in the visible scope.
        super.collectLifecycleStateFlows(scope)
        callViewModel()
        collectFavouritesUpdates(scope)
        setPermissions()
    }

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {/* Collected from onBecomeVisible instead */}

    /**
     * apply returns the argument itself, so the outer elvis fires only when "slugCity" is absent;
     * the inner one fires when getCitySlug yields null.
     */
    private fun callViewModel() = getArgumentstring("slugCity")?.apply {
        coreUrlUtils.getCitySlug(this)?.let { slug ->
            showLoading()
            viewModel.callGetActivitiesWithFilters(slug)
        } ?: requireContext().showUnknownError()

    } ?: requireContext().showUnknownError()

    private fun collectFavouritesUpdates(scope: CoroutineScope) {
        scope.launch {
            viewModel.favouriteItemUpdate.collect {
                when (it) {
                    is ListActivitiesViewModel.FavouriteState.UpdateFavourite -> {
                        // Replaces the adapter's list, then notifies the single changed index so
                        // that row rebinds with its new favourite state.
                        activitiesAdapter.submitList(it.activities)
                        activitiesAdapter.notifyItemChanged(it.itemToUpdate)
                    }

                    is ListActivitiesViewModel.FavouriteState.Error -> {
                        requireContext().showUnknownError(errorMsg = getString(it.msg))
                    }
                    else -> { /* Do nothing */ }
                }
            }
        }
    }

    private fun setPermissions() {
        requestPermissions(LOCATION_PERMISSION_REQUEST_CODE, Permission.Location)
    }

    private fun scrollToLastPosition() {
        // Scrolls only when a saved position exists and is inside the list, e.g. position 5 needs
        // at least 6 items.
        if (lastAdapterPosition.isNotNull() && activitiesAdapter.itemCount > lastAdapterPosition!!)
            recyclerActivities?.scrollToPosition(lastAdapterPosition!!)
    }

    override fun onPermissionGranted(requestCode: Int) = whenPermissionIsGranted()

    override fun onPermissionDenied(requestCode: Int) {
        lifecycleScope.launch {
            // Counts how often location permission was refused, under the
            // "locationPermissionAsked" key, inside a lifecycleScope coroutine.
            sharedPreferences.incrementCounter("locationPermissionAsked")
        }
    }

    override fun showActivitiesNotFoundError() = requireContext().showUnknownError()

    override fun showLoading() {
        // Suppresses the loading indicator while hidden, since callViewModel calls showLoading on
        // every load.
        if (isFragmentVisible)
            super.showLoading()
    }

}
