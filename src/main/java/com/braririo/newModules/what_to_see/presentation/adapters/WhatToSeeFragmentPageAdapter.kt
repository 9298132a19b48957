/*
 * Supplies a ViewPager2 with one NewWhatToSeeFragment per collection. Each fragment receives only
 * its index.
 */
package com.braririo.newModules.what_to_see.presentation.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionUiModel
import com.braririo.newModules.what_to_see.presentation.fragments.NewWhatToSeeFragment

/**
 * One page (a list of sights) per collection of the "what to see" page.
 */
class WhatToSeeFragmentPageAdapter(
    activity: FragmentActivity,
    private val collections: List<PageCollectionUiModel>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = collections.size

    /**
     * The fragment looks up its items in the view model's page by this index, so the list here
     * must follow the order of page.collections.
     */
    override fun createFragment(position: Int): Fragment = NewWhatToSeeFragment.newInstance(position)
}
