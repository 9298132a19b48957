/*
 * Builds and caches the tutorial pages shown in a view pager, taking titles, bodies and drawables
 * from resources through the injected context. The first call to getTutorialFragments creates four
 * pages, inserts a transfers page at the transfers slot when the has_transfers flag is true, and
 * stores the list. Later calls return those same fragment instances. The position constants name
 * the pager slots in the five-page order.
 */
package com.braririo.app.commons

import android.content.Context

import com.braririo.app.R
import com.braririo.kosmo.boolean
import com.braririo.kosmo.string
import com.braririo.modules.main.presentation.TutorialViewPageFragment
import com.braririo.old_core.app.presentation.fragments.CoreBaseFragment

import javax.inject.Inject

class GuidesFragmentManagerImpl @Inject constructor(val context: Context) :
    GuidesFragmentManager {

    companion object {
        /**
         * With transfers the order is guide 0, activities 1, transfers 2, map 3, profile 4;
         * without it the list has four pages, so map sits at 2 and profile at 3.
         */
        const val VIEW_PAGER_GUIDE_POSITION = 0
        const val VIEW_PAGER_ACTIVITIES_POSITION = 1
        const val VIEW_PAGER_TRANSFERS_POSITION = 2
        const val VIEW_PAGER_MAP_POSITION = 3
        const val VIEW_PAGER_MY_PROFILE_POSITION = 4
    }

    /**
     * Null until the first build; afterwards it holds the list that every call returns.
     */
    private var cachedTutorialFragments: List<CoreBaseFragment>? = null

    /**
     * Read once when the object is constructed, so the page set is decided before the first build.
     */
    override val hasTransfers: Boolean = context.boolean(R.bool.has_transfers)

    override fun getTutorialFragments(): List<CoreBaseFragment> {
        if (!isTutorialFragmentsInitialized()) {
            // The first title is formatted with the city_name string as its argument.
            val tutorialFragments = mutableListOf(
                TutorialViewPageFragment.newInstance(
                    context.string(
                        R.string.tutorial_title_page_1,
                        context.string(R.string.city_name)
                    ),
                    context.string(R.string.tutorial_body_page_1),
                    R.drawable.ic_guides,
                    R.drawable.bg
                ),
                TutorialViewPageFragment.newInstance(
                    context.string(R.string.tutorial_title_page_2),
                    context.string(R.string.tutorial_body_page_2),
                    com.braririo.coreBase.R.drawable.ic_activities,
                    R.drawable.bg_step2
                ),
                TutorialViewPageFragment.newInstance(
                    context.string(R.string.tutorial_title_page_4),
                    context.string(R.string.tutorial_body_page_4),
                    R.drawable.ic_map_ic_noun_467790,
                    R.drawable.bg_step3
                ),
                TutorialViewPageFragment.newInstance(
                    context.string(R.string.tutorial_title_page_5),
                    context.string(R.string.tutorial_body_page_5),
                    R.drawable.ic_my_account,
                    R.drawable.bg_step5
                )
            )
            // Inserting at index 2 shifts the map and profile pages from 2 and 3 to 3 and 4.
            if(hasTransfers){
                tutorialFragments.add(
                    VIEW_PAGER_TRANSFERS_POSITION, TutorialViewPageFragment.newInstance(
                        context.string(R.string.tutorial_title_page_3),
                        context.string(R.string.tutorial_body_page_3),
                        R.drawable.ic_transfer,
                        R.drawable.bg_step4
                    )
                )
            }
            cachedTutorialFragments = tutorialFragments
        }
        // Non-null here, because either the cache was already non-empty or it was assigned just
        // above.
        return cachedTutorialFragments!!
    }

    /**
     * Null and an empty list both count as not built, so either leads to a rebuild.
     */
    private fun isTutorialFragmentsInitialized() = !cachedTutorialFragments.isNullOrEmpty()
}
