/*
 * Shows one guide page whose id comes from the calling intent. setupView wires the back, favourite
 * and related-activity clicks and starts the load. collectStateDataFlows draws Loading, Success
 * and Error, and a separate collector redraws the favourite icon. A successful page fills the
 * title, the HTML description, the views built for each collection according to its display type,
 * and the related activities list. Collection items that carry a pageId open another guide page.
 */
package com.braririo.newModules.guidePages.presentation

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.braririo.app.R
import com.braririo.app.commons.oldOldAppNavigator
import com.braririo.app.databinding.ActivityNewGuidePageBinding
import com.braririo.app.presentation.views.TextCollectionView
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.kosmo.gone
import com.braririo.kosmo.visible
import com.braririo.modules.guide_pages.domain.models.TextPageModel
import com.braririo.newApp.presentation.views.collection.ComfortCollectionView
import com.braririo.newApp.presentation.views.collection.CosyCollectionView
import com.braririo.newApp.presentation.views.collection.CosyImageCollectionView
import com.braririo.newApp.presentation.views.collection.GalleryCollectionView
import com.braririo.newApp.presentation.views.collection.HighlightCollectionView
import com.braririo.newModules.guidePages.presentation.GuidePageViewModel.PageState
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionItemUiModel
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionUiModel
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionUiModel.CollectionDisplay
import com.braririo.newModules.pageDetails.presentation.models.PageDetailsUiModel
import com.braririo.old_core.app.commons.oldCoreNavigator
import com.braririo.old_core.newApp.extensions.collectStateFlowOnce
import com.braririo.old_core.newApp.presentation.activities.AbsNewVmActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A guide page: its title, text, collections and related activities; an item that is a page of its
 * own opens it, a related activity opens its details.
 */
@AndroidEntryPoint(AbsNewVmActivity::class)
class NewGuidePageActivity : Hilt_NewGuidePageActivity<ActivityNewGuidePageBinding, GuidePageViewModel>() {

    companion object {
        private const val KEY_PAGE_ID = "KEY_PAGE_ID"

        /**
         * The id is stored under KEY_PAGE_ID, which is the key pageId reads back.
         */
        fun getCallingIntent(context: Context, pageId: Int): Intent =
            Intent(context, NewGuidePageActivity::class.java).putExtra(KEY_PAGE_ID, pageId)
    }

    /**
     * A missing extra gives page id 0.
     */
    val pageId: Int get() = getExtraInt(KEY_PAGE_ID, 0)

    override fun getViewModelClass() = GuidePageViewModel::class.java

    override fun getViewBinding() = ActivityNewGuidePageBinding.inflate(layoutInflater)

    override fun setupView() {
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Taps do nothing until the page has loaded, because only Success holds the page that
        // toggleFavourite needs.
        binding.imgFavourite.setOnClickListener {
            (activityViewModel.pageDetails.value as? PageState.Success)?.let { activityViewModel.toggleFavourite(it.page) }
        }
        // The listener receives a related activity and opens its details for a result, using the
        // ACTIVITY_DETAILS request code.
        binding.relatedActivities.setOnClickListener { activity ->
            oldCoreNavigator.navigateToBraririoActivityDetailsWithResult(this, activity.id, CoreNavigatorRequestCode.ACTIVITY_DETAILS)
        }
        // The load starts here, once the views and listeners exist.
        activityViewModel.getPageDetails(pageId)
    }

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        scope.launch {
            // Every change of the flag swaps the icon, whether it comes from the first read or
            // from a tap.
            activityViewModel.favourite.collect {
                binding.imgFavourite.setImageResource(if (it) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off)
            }
        }
    }

    override fun collectStateDataFlows() {
        // Success::class is the one state class passed in the list given to collectStateFlowOnce.
        collectStateFlowOnce(activityViewModel.pageDetails, lifecycleScope, listOf(PageState.Success::class)) {
            when (it) {
                is PageState.Loading -> showLoading()
                is PageState.Success -> {
                    hideLoading()
                    showPage(it.page)
                }
                is PageState.Error -> {
                    hideLoading()
                    // Retrying calls getPageDetails with the same id, which first sets the state
                    // back to Loading.
                    showUnknownError { activityViewModel.getPageDetails(pageId) }
                }
            }
        }
    }

    private fun showPage(page: PageDetailsUiModel) {
        binding.tvTitle.text = page.title
        // The description is parsed as HTML, so its markup is rendered rather than shown as text.
        binding.tvDescription.text = Html.fromHtml(page.description)
        // Each collection may produce several views, and all of them are appended in order to
        // containerCollections.
        page.collections.forEach { collection -> collectionViews(collection).forEach { binding.containerCollections.addView(it) } }
        binding.relatedActivities.setUpWithData(page.relatedActivities)
    }

    /**
     * GALLERY and PHOTOS give one gallery view. COMFORT, HIGHLIGHTS and COSY_IMAGE give one view
     * per item, TEXT gives one text view, and a null display gives none. Every other display gives
     * one cosy view per item. For example, a COMFORT collection with 3 items yields 3 views. Null
     * items count as an empty list, so per-item types then yield nothing.
     */
    private fun collectionViews(collection: PageCollectionUiModel): List<View> {
        val items = collection.items.orEmpty()
        return when (collection.display) {
            CollectionDisplay.GALLERY, CollectionDisplay.PHOTOS -> listOf(GalleryCollectionView(this, collection))
            CollectionDisplay.COMFORT -> items.map { ComfortCollectionView(this, it, collection.tagTitle).apply { setComfortItemOnClickListener(::openItem) } }
            CollectionDisplay.HIGHLIGHTS -> items.map { HighlightCollectionView(this, it, collection.tagTitle).apply { setOnReadMoreClickListener(::openItem) } }
            CollectionDisplay.COSY_IMAGE -> items.map { CosyImageCollectionView(this, it).apply { setCosyImageOnItemClickListener(::openItem) } }
            // The collection's own text fills a fresh TextPageModel, and a null text becomes
            // empty.
            CollectionDisplay.TEXT -> listOf(TextCollectionView(this).apply { setData(TextPageModel().also { it.text = collection.text.orEmpty() }) })
            null -> emptyList()
            else -> items.map { CosyCollectionView(this, it).apply { setCosyItemOnClickListener(::openItem) } }
        }
    }

    private fun openItem(item: PageCollectionItemUiModel) {
        // Items without a pageId are ignored on click.
        item.pageId?.let { oldOldAppNavigator.navigateToGuidePage(this, it) }
    }

    override fun showLoading() {
        binding.progressLoading.visible()
    }

    override fun hideLoading() {
        binding.progressLoading.gone()
    }
}
