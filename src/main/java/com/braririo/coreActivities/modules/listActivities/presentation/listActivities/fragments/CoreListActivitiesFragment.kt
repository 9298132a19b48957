/*
 * Base screen for a list of activities: it wires the injected adapter and the views that
 * subclasses supply, then reacts to the view model's list state. User actions go one way: item,
 * favourite and sort taps go to the view model, and the filter tap goes to navigateFilters. States
 * come back through one collector, which shows loading, fills the adapter and sort options,
 * updates the filter badge or calls the abstract navigation hooks. Every container property is
 * null until a subclass overrides it, and each use is a safe call, so a missing view only turns
 * off its own feature.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.adapters.ListActivitiesAdapter
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ScreenListActivitiesUi
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels.CoreListActivitiesViewModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels.CoreListActivitiesViewModel.ListActivitiesState
import com.braririo.core_base.presentation.fragments.BaseBindingFragment
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * List of a city's activities with its sort options and the entry to the filters. Subclasses give
 * the views through the container properties.
 */
abstract class CoreListActivitiesFragment<VB : ViewBinding, VM : CoreListActivitiesViewModel> :
    BaseBindingFragment<VB, VM>() {

    /**
     * One adapter serves every state: full screens, currency updates and favourite updates all
     * replace its list through submitList.
     */
    @Inject
    lateinit var activitiesAdapter: ListActivitiesAdapter

    /**
     * A subclass overrides these to hand over its own views; left null, the matching listener or
     * update below is simply skipped.
     */
    open var containerSort: ViewGroup? = null
    open var containerOrderList: ViewGroup? = null
    open var containerFilter: ViewGroup? = null
    open var tvNumFilters: TextView? = null
    open var listItemOrder: ListView? = null
    open var recyclerActivities: RecyclerView? = null

    /**
     * First visible row when the screen was left, restored by subclasses on return.
     */
    protected var lastAdapterPosition: Int? = null

    /**
     * Subclass hooks: navigateFilters runs on a filter tap, while navigateActivity and
     * navigateTransfer run only when the collector below receives the matching state.
     */
    abstract fun navigateFilters()
    abstract fun getCitySlugFromArgs(): String?
    abstract fun navigateActivity(activityId: Int)
    abstract fun navigateTransfer(transfer: LocalActivityModel)

    override fun isSameViewModelAsActivity(): Boolean = true

    /**
     * Nothing is collected here; every state this screen handles arrives through
     * collectLifecycleStateFlows.
     */
    override fun collectStateDataFlows() {}

    override fun setupView() {
        recyclerActivities?.apply {
            // onPause reads the first visible row back from this manager, so replacing it with
            // another kind would make the saved position null.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = activitiesAdapter
        }
        // The screen does not navigate on a tap; navigation happens only when a NavigateActivity
        // or NavigateTransfer state is collected.
        activitiesAdapter.setOnActivityClickListener { uiData, _ -> viewModel.onItemClick(uiData) }
        activitiesAdapter.setOnFavouriteClickListener { uiData ->
            viewModel.onToggleFavourite(uiData.id, uiData.cityId, false)
        }
        containerFilter?.setOnClickListener { navigateFilters() }
        // The sort header toggles the options panel: VISIBLE becomes GONE, and GONE or INVISIBLE
        // becomes VISIBLE.
        containerSort?.setOnClickListener {
            containerOrderList?.apply { visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }
        // Closes the panel before reporting the row position, which is the index in
        // orderOptionsUi.options because showScreen fills the list in that order.
        listItemOrder?.setOnItemClickListener { _, _, position, _ ->
            containerOrderList?.visibility = View.GONE
            viewModel.sortClicked(position)
        }
    }

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        // One coroutine collects for as long as the scope passed in by the base lives, handling
        // each state in arrival order.
        scope.launch {
            viewModel.parentListActivitiesState.collect { state ->
                when (state) {
                    ListActivitiesState.Loading -> showLoading()
                    ListActivitiesState.NotActivitiesFound -> {
                        hideLoading()
                        // An empty result still clears the loading indicator before the subclass
                        // shows its own message.
                        showActivitiesNotFoundError()
                    }
                    // Only closes the sort panel; the list itself is left as it is.
                    ListActivitiesState.HideOrderOptions -> containerOrderList?.visibility = View.GONE
                    is ListActivitiesState.ShowScreenListActivitiesUi -> {
                        hideLoading()
                        showScreen(state.uiData)
                    }
                    is ListActivitiesState.UpdateCurrency -> activitiesAdapter.submitList(state.uiData)
                    is ListActivitiesState.UpdateFavourites -> activitiesAdapter.submitList(state.uiData)
                    is ListActivitiesState.NavigateActivity -> navigateActivity(state.activityId)
                    is ListActivitiesState.NavigateTransfer -> navigateTransfer(state.transfer)
                    // Nothing is a no-op, and the two Update states above only swap the adapter
                    // list, leaving sort options, filter badge and loading untouched.
                    ListActivitiesState.Nothing -> Unit
                }
            }
        }
    }

    private fun showScreen(uiData: ScreenListActivitiesUi) {
        // The list and the sort options are rebuilt from the same snapshot on every full-screen
        // state.
        activitiesAdapter.submitList(uiData.activitiesUi)
        // The sort options in their order, as sortClicked numbers them: "Best rated" for BEST_RATED.
        listItemOrder?.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            uiData.orderOptionsUi.options.map { it.name.lowercase().replace('_', ' ').replaceFirstChar(Char::uppercase) }
        )
        // The badge text is always set, but the badge shows only for a positive count: 3 shows
        // "3", while 0 sets "0" and hides it.
        tvNumFilters?.apply {
            text = uiData.numFilters.toString()
            visibility = if (uiData.numFilters > 0) View.VISIBLE else View.GONE
        }
    }

    abstract fun showActivitiesNotFoundError()

    override fun onPause() {
        // Saved before super.onPause; null without a recycler or a LinearLayoutManager, and
        // RecyclerView.NO_POSITION (-1) when the list has no items.
        lastAdapterPosition = (recyclerActivities?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        super.onPause()
    }

    /**
     * Null when the fragment has no arguments bundle or the key is absent.
     */
    protected fun getArgumentstring(key: String): String? = arguments?.getString(key)
}
