/*
 * Shows the items of one collection in a plain RecyclerView. It picks its collection by the
 * position argument from the page held by the activity-scoped NewWhatToSeeViewModel. Favourite
 * taps go to that view model and item taps go to the guide-page navigator. The list is redrawn
 * whenever a user location arrives.
 */
package com.braririo.newModules.what_to_see.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.commons.oldOldAppNavigator
import com.braririo.newModules.what_to_see.presentation.NewWhatToSeeViewModel
import com.braririo.newModules.what_to_see.presentation.adapters.WhatToSeePageAdapter
import kotlinx.coroutines.launch

/**
 * The sights of one collection of the page the activity's view model holds.
 */
class NewWhatToSeeFragment : Fragment() {

    companion object {
        private const val KEY_POSITION = "KEY_POSITION"

        /**
         * The position is kept in the arguments so it survives when the fragment is recreated.
         */
        fun newInstance(position: Int) = NewWhatToSeeFragment().apply {
            arguments = Bundle().apply { putInt(KEY_POSITION, position) }
        }
    }

    /**
     * Scoped to the activity, so every pager page shares one view model and one loaded page; lazy
     * because requireActivity works only once the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[NewWhatToSeeViewModel::class.java] }

    private val pageAdapter = WhatToSeePageAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = pageAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageAdapter.setOnFavClickListener { viewModel.toggleFavourite(it) }
        // Tapping an item without a pageId does nothing.
        pageAdapter.setOnClickListener { item ->
            item.pageId?.let { oldOldAppNavigator.navigateToGuidePage(requireContext(), it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The inner launch is needed because collect never returns; without it, the
                // userLocation collector below would never start.
                launch {
                    viewModel.pageDetails.collect { state ->
                        val page = (state as? NewWhatToSeeViewModel.PageState.Success)?.page ?: return@collect
                        // A position out of range or a page without collections gives an empty
                        // list instead of throwing.
                        val items = page.collections?.getOrNull(requireArguments().getInt(KEY_POSITION))?.items.orEmpty()
                        pageAdapter.submitList(items)
                    }
                }
                // Distances change inside items that were already submitted, so the list needs a
                // full rebind to show them.
                viewModel.userLocation.collect { if (it != null) pageAdapter.notifyDataSetChanged() }
            }
        }
    }
}
