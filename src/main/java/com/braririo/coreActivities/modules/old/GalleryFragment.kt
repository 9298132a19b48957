/*
 * Shows a swipeable full-screen gallery that starts at a chosen image. newInstance stores the
 * image list and the start index in the arguments, and lazy properties read them back on first
 * use. setupLayout then builds the pager from each image's URL, shows the indicator only when
 * there are several images, keeps the title in step with the current page, and lets the close area
 * finish the host activity.
 */
package com.braririo.coreActivities.modules.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.PhotoUiModel
import com.braririo.kosmo.of
import com.braririo.kosmo.onPageChange
import com.braririo.oldCore.R
import com.braririo.old_core.app.components.ExtensiblePageIndicator
import com.braririo.old_core.modules.bookings.bookings_activity_details.presentation.GalleryImageModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint(BaseFragment::class)
class GalleryFragment : Hilt_GalleryFragment() {

    //region VARIABLES & CONSTANTS
    private val viewPagerGallery: ViewPager by lazy { R.id.viewPagerGallery.of(requireView()) }
    private val containerClose: ViewGroup by lazy { R.id.containerClose.of(requireView()) }
    private val flexibleIndicatorGallery: ExtensiblePageIndicator by lazy { R.id.flexibleIndicatorGallery.of(requireView()) }
    private val tvImageTitle: TextView by lazy { R.id.tvImageTitle.of(requireView()) }
    //endregion

    //region COMPANION OBJECT
    @Suppress("UNCHECKED_CAST")
    companion object {

        //region constants
        private const val KEY_LIST_GALLERY_IMAGES = "KEY_LIST_GALLERY_IMAGES"
        private const val KEY_IMG_POSITION = "KEY_IMG_POSITION"
        //endregion

        //region newInstance()
        fun newInstance(galleryImages: List<GalleryImageModel>, imgPosition:Int): GalleryFragment {

            val galleryFragment = GalleryFragment()
            val bundle = Bundle().apply {
                // The list is cast to Serializable, so the caller must pass a list type that
                // really is serializable, or the cast throws.
                putSerializable(KEY_LIST_GALLERY_IMAGES, galleryImages as Serializable)
                putSerializable(KEY_IMG_POSITION, imgPosition)
            }
            galleryFragment.arguments = bundle

            return galleryFragment
        }
        //endregion
    }
    //endregion

    //region INITIALIZATION

    //region galleryImages
    // Read lazily: the arguments are only set after the constructor has run
    @Suppress("UNCHECKED_CAST")
    private val galleryImages: List<GalleryImageModel> by lazy {
        requireArguments().getSerializable(KEY_LIST_GALLERY_IMAGES) as List<GalleryImageModel>
    }
    //endregion

    //region imgPosition
    private val imgPosition: Int by lazy { requireArguments().getInt(KEY_IMG_POSITION) }
    //endregion

    //region galleryImagesAdapter
    private fun getGalleryImagesAdapter(): OldGalleryImagesAdapter {

        return OldGalleryImagesAdapter().apply { setData(getUrlGalleryImages()) }
    }
    //endregion

    private fun getUrlGalleryImages(): List<PhotoUiModel> {
        // Only the relative URL goes to the adapter. Titles stay in galleryImages and are looked
        // up by page index, which works because the mapping keeps the order and the size.
        return galleryImages.map {
            PhotoUiModel(
                url = it.urlRelative
            )
        }
    }

    //endregion

    //region onCreateFragment()
    override fun onCreateFragment() {

        withViews(layout = R.layout.fragment_gallery)
    }
    //endregion

    //region setupLayout()
    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {

        initGalleryViewPager()

        initGalleryIndicator()

        initTitleImage()

        containerClose.setOnClickListener {

            requireActivity().finish()
        }
    }
    //endregion

    //region initGalleryViewPager()
    private fun initGalleryViewPager() {

        viewPagerGallery.offscreenPageLimit = galleryImages.size
        viewPagerGallery.adapter = getGalleryImagesAdapter()
        // The start page is set before the listener is attached, so the first title comes from
        // initTitleImage and not from the listener.
        viewPagerGallery.currentItem = imgPosition
        viewPagerGallery.onPageChange { position ->
            tvImageTitle.text = galleryImages[position].title
        }
    }
    //endregion

    //region initGalleryIndicator()
    private fun initGalleryIndicator() {

        // With one image there is nothing to page through, so the indicator is hidden with
        // INVISIBLE, which still keeps its space in the layout.
        if (galleryImages.size > 1) {
            flexibleIndicatorGallery.initViewPager(viewPagerGallery)

        } else flexibleIndicatorGallery.visibility = View.INVISIBLE
    }
    //endregion

    //region initTitleImage()
    private fun initTitleImage() {

        // imgPosition must lie in 0 until galleryImages.size. For example, 2 with five images
        // shows the third title, while 5 would throw.
        tvImageTitle.text = galleryImages[imgPosition].title
    }
    //endregion
}
