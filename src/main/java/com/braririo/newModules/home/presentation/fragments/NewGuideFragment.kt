/*
 * Shows a city guide screen with a grid menu of guide pages that slides in and out over the city
 * title, a where-to-go block and a nearby shortcut. setupView fills the fixed texts and wires
 * taps, and collectStateDataFlows requests the menu for guideId. collectLifecycleStateFlows then
 * reacts to two view-model flows: the visibility state drives showMenu or hideMenu, and the menu
 * state fills the recycler or shows a retry block. Taps change the menu only through the view
 * model, and only once its data is ready, so the view model owns the expanded or collapsed state.
 * A tapped menu item opens either the what-to-see screen or a generic guide page.
 */
package com.braririo.newModules.home.presentation.fragments

import android.text.Html
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.braririo.app.R
import com.braririo.app.commons.oldOldAppNavigator
import com.braririo.app.commons.stringUtils
import com.braririo.app.databinding.FragmentGuideBinding
import com.braririo.kosmo.capitalizeWords
import com.braririo.kosmo.gone
import com.braririo.kosmo.show
import com.braririo.kosmo.spanSize
import com.braririo.kosmo.string
import com.braririo.kosmo.toPxIn
import com.braririo.kosmo.visible
import com.braririo.newModules.home.presentation.GuideViewModel
import com.braririo.newModules.home.presentation.adapters.GuideMenuAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseWebAndDialogFragment::class)
class NewGuideFragment : Hilt_NewGuideFragment<FragmentGuideBinding, GuideViewModel>() {

    companion object {
        fun newInstance() = NewGuideFragment()
        /**
         * Duration in milliseconds shared by every animation in showMenu and hideMenu, so all
         * parts of the transition finish together.
         */
        private const val DURATION = 300L
        /**
         * Upward shift in pixels of the city title while the menu is expanded; hideMenu moves it
         * back to 0.
         */
        private const val TITLE_TRANSLATION_Y = 200f
    }

    /**
     * Parsed from a string resource on each read, so a non-numeric value throws
     * NumberFormatException. Reading it while the fragment is not attached to a context throws
     * IllegalStateException.
     */
    val guideId: Int get() = getString(R.string.guide_id).toInt()

    /**
     * Only setUpRecycler creates it, so the Success branch checks isInitialized before relying on
     * it.
     */
    lateinit var menuAdapter: GuideMenuAdapter

    override fun getViewBinding(): FragmentGuideBinding {
        return FragmentGuideBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<GuideViewModel> {
        return GuideViewModel::class.java
    }

    override fun isSameViewModelAsActivity(): Boolean {
        return false
    }

    override fun setupView() {
        binding.apply {
            // The text is lowercased first so capitalizeWords starts from uniform case, whatever
            // casing the resource uses.
            tvCityNameMain.text =
                requireContext().string(R.string.city_name).lowercase(Locale.getDefault()).capitalizeWords()

            // The stamp resource holds HTML markup, so it is parsed into styled text rather than
            // shown raw.
            tvStampTopDestinations.text = Html.fromHtml(
                requireContext().string(com.braririo.coreBase.R.string.special_code_stamp_top_destinations)
            )

            // All three areas go through toggleMenu, which does nothing until the menu data has
            // loaded.
            guidesContent.setOnClickListener {
                toggleMenu()
            }

            imgChevronMenuItems.setOnClickListener {
                toggleMenu()
            }

            containerFragmentGuide.setOnClickListener {
                toggleMenu()
            }

            // Default action while collapsed; the visibility collector replaces this listener on
            // every state change.
            containerNearBy.setOnClickListener {
                activity?.let { oldOldAppNavigator.navigateToNearby(it) }
            }

        }
    }


    override fun collectStateDataFlows() {
        // Starts loading the menu; the result arrives through menuList in
        // collectLifecycleStateFlows.
        viewModel.getPageMenu(guideId)
    }

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {

        with(scope) {
            launch {
                viewModel.menuVisibility.collect { state ->
                    when (state) {
                        is GuideViewModel.MenuVisibilityState.Collapsed -> {
                            hideMenu()
                            // While collapsed, the nearby block is visible and a tap opens the
                            // nearby screen. The null check on activity makes a detached fragment
                            // skip the navigation.
                            binding.containerNearBy.setOnClickListener {
                                activity?.let { oldOldAppNavigator.navigateToNearby(it) }
                            }
                        }

                        is GuideViewModel.MenuVisibilityState.Expanded -> {
                            binding.imgChevronMenuItems.show()
                            showMenu()
                            // While expanded, the nearby block is shrunk to zero, so a tap on its
                            // area collapses the menu instead of navigating.
                            binding.containerNearBy.setOnClickListener {
                                toggleMenu()
                            }
                        }
                    }
                }
            }

            // When the data is already ready, the menu list is collected again for the new view,
            // but the menu visibility is left as it was.
            val dataWasReady = viewModel.isDataReady
            run {
                launch {
                    viewModel.menuList.collect { state ->
                        when (state) {
                            is GuideViewModel.MenuState.Success -> {
                                // setUpRecycler runs once per view, so the span rule keeps the list
                                // size from the first successful emission on that view.
                                if (!::menuAdapter.isInitialized || binding.recyclerItemGuide.adapter == null) {
                                    setUpRecycler(state.data.size)
                                }

                                // setUpRecycler must have run before this point, or reading the
                                // lateinit field throws.
                                menuAdapter.submitList(state.data)

                                // Each successful load asks the view model to expand the menu,
                                // unless the data was already ready before this view.
                                if (!dataWasReady) viewModel.showMenu()
                                // Hides a retry block left from an earlier Error once a retry
                                // succeeds.
                                binding.retryContainer.gone()
                                hideLoading()
                            }

                            is GuideViewModel.MenuState.Error -> {
                                hideLoading()
                                // The retry tap repeats the request made in collectStateDataFlows.
                                // The listener is set again on each error.
                                binding.tvRetry.setOnClickListener {
                                    viewModel.getPageMenu(guideId)
                                }
                                binding.retryContainer.show()
                            }
                        }
                    }
                }
            }
        }

    }

    fun toggleMenu() {
        // Taps made before the data is ready are ignored, so the menu cannot open while it is
        // empty.
        if (viewModel.isDataReady) {
            viewModel.toggleMenu()
        }
    }

    fun hideMenu() {
        binding.apply {

            // The chevron ends at the container height minus its own height. With a 400 px
            // container and a 48 px chevron it moves down 352 px, following the container as it
            // slides down by its full height. The animator starts on its own, so no start call is
            // needed here.
            imgChevronMenuItems
                .animate()
                .translationY(-imgChevronMenuItems.height.toFloat() +
                        containerMenuItems.height.toFloat())
                .setDuration(DURATION)

            // Returns the chevron to no rotation, undoing the -180 degrees set by showMenu.
            imgChevronMenuItems
                .animate()
                .rotationBy(-180f)
                .rotation(0f)
                .setDuration(DURATION)
                .start()

            // The container is only faded and moved down, not hidden, so showMenu just has to
            // reverse its alpha and translation.
            containerMenuItems
                .animate()
                .translationY(containerMenuItems.height.toFloat())
                .setDuration(DURATION)
                .alpha(0f)
            // Restores the where-to-go block, the city title and the nearby block to their normal
            // scale, alpha and position, undoing showMenu.
            whereToGo.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0f)
                .setDuration(DURATION)
            cityTitle.animate().translationY(0f).setDuration(DURATION)
            containerNearBy.animate().alpha(1f).scaleY(1f).scaleX(1f)
                .setDuration(DURATION)
        }
    }

    fun showMenu() {
        // The value 24 is converted by toPxIn with the activity, so the chevron lift is a pixel
        // value for translationY.
        val pixelsPadding = 24.toPxIn(requireActivity())
        binding.apply {

            imgChevronMenuItems
                .animate()
                .translationY(-pixelsPadding.toFloat())
                .setDuration(DURATION)

            imgChevronMenuItems
                .animate()
                .rotationBy(0f)
                .rotation(-180f)
                .setDuration(DURATION)
                .start()

            // Made visible before animating so the fade-in can be seen even if the container was
            // hidden.
            containerMenuItems.visible()
            containerMenuItems
                .animate()
                .translationY(0f)
                .setDuration(DURATION)
                .alpha(1f)
            // Shrunk to zero and moved up by its own height so that the menu container takes its
            // place.
            whereToGo.animate().alpha(0f).scaleX(0f).scaleY(0f)
                .translationY(-whereToGo.height.toFloat()).setDuration(DURATION)
            cityTitle.animate().translationY(-TITLE_TRANSLATION_Y).setDuration(DURATION)
            containerNearBy.animate().alpha(0f).scaleY(0f).scaleX(0f).setDuration(DURATION)
        }
    }

    fun setUpRecycler(sizeList: Int) {
        // Each call creates a new adapter; its click listener is set again at the end of this
        // method.
        menuAdapter = GuideMenuAdapter()

        binding.recyclerItemGuide.apply {
            adapter = menuAdapter

            // Together the two decorations, which use the same drawable, draw lines between rows
            // and between columns of the grid. The !! throws if the drawable cannot be loaded.
            val dividerItemDecorationH =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            dividerItemDecorationH.setDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_divider_item_decoration
                )!!
            )
            addItemDecoration(dividerItemDecorationH)

            val dividerItemDecorationV =
                DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)

            dividerItemDecorationV.setDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_divider_item_decoration
                )!!
            )
            addItemDecoration(dividerItemDecorationV)

            val gridLayoutManager = GridLayoutManager(context, 3)
            // The last item stretches over the free columns of its row
            gridLayoutManager.spanSize { position ->
                val lastRowItems = sizeList % 3
                // With 7 items, 7 % 3 = 1, so the last item spans 3 - 1 + 1 = 3 columns. With 8
                // items it spans 2, filling the row beside item 6. With 9 items every span is 1.
                if (lastRowItems != 0 && position == sizeList - 1) 3 - lastRowItems + 1 else 1
            }

            layoutManager = gridLayoutManager

            // Declares that item changes do not alter the recycler's own size, which lets it skip
            // some layout passes.
            setHasFixedSize(true)
        }

        menuAdapter.setOnClickListener {
            // The slug decides the destination, and both screens receive only the item's pageId.
            if (stringUtils.isWhatToSee(it.slug)) {
                openNewWhatToSee(it.pageId)
            } else {
                openGuidePage(it.pageId)
            }
        }
    }

    /**
     * requireContext throws if the fragment is detached when a click arrives; the same holds for
     * openGuidePage.
     */
    private fun openNewWhatToSee(pageId: Int) {
        oldOldAppNavigator.navigateToNewWhatToSee(requireContext(), pageId)
    }

    private fun openGuidePage(pageId: Int) {
        oldOldAppNavigator.navigateToGuidePage(requireContext(), pageId)
    }

}
