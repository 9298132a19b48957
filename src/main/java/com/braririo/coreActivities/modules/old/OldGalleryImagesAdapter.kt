/*
 * Pager adapter that turns a list of photo URLs into pages, and each page view also serves as its
 * own key. Plain photos become ImageViews with the configured scale type. When setData is given a
 * total count and a see-more callback exists, the last page uses a layout with a see-more button
 * instead. Pages are added to and removed from the container when the pager calls in.
 */
package com.braririo.coreActivities.modules.old

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.PhotoUiModel
import com.braririo.kosmo.gone
import com.braririo.kosmo.string
import com.braririo.oldCore.R
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.extensions.load
import com.google.android.material.button.MaterialButton
import org.jetbrains.anko.sdk27.coroutines.onClick

class OldGalleryImagesAdapter(
    private val customScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    private val onClickSeeMorePhotos: (() -> Unit)? = null
): PagerAdapter() {

    private var photos: MutableList<PhotoUiModel> = mutableListOf()
    /**
     * -1 means no total was given, which turns off the see-more page.
     */
    private var totalPhotos: Int = -1

    override fun getCount(): Int {
        return photos.size
    }

    override fun isViewFromObject(view: View, element: Any): Boolean {
        return view == element
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {

        // For example, setData(four photos, 12) with a callback makes page 3 show the button
        // labelled with 12. A total below 5 hides the button but keeps the layout.
        val imgView = if (canShowButtonSeeMorePhotos(position)) {
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_view_more_images_at_the_end_gallery, null, false)
            val img = view.findViewById<ImageView>(R.id.img)
            img.load(photos[position].url)
            val btn = view.findViewById<MaterialButton>(R.id.btnSeeMorePhotos)

            if (totalPhotos >= 5) {
                btn.text = btn.context.string(com.braririo.coreBase.R.string.GALLERY_REVIEWS_SEE_MORO_PHOTOS, totalPhotos)
                btn.onClick { onClickSeeMorePhotos!!.invoke() }
            } else {
                btn.gone()
            }
            view
        } else {
            ImageView(container.context).apply {
                scaleType = customScaleType
                load(photos[position].url)
            }
        }

        container.addView(imgView, 0)

        return imgView
    }

    private fun canShowButtonSeeMorePhotos(position: Int): Boolean {
        return totalPhotos != -1 && onClickSeeMorePhotos != null && position == photos.lastIndex
    }

    override fun destroyItem(container: ViewGroup, position: Int, element: Any) {

        // ImageView is checked first because it is also a View. Only plain image pages get their
        // pending load cancelled before removal.
        if (element is ImageView) {

            CoreManager.imageUtils.with(element.context).cancelRequest(element)

            container.removeView(element)

        } else if (element is View) {

            container.removeView(element)
        }
    }

    fun setData(newData: List<PhotoUiModel>, totalPhotos: Int = -1) {

        this.totalPhotos = totalPhotos

        // The data is copied into the adapter's own list, so later changes to the caller's list do
        // not alter the pages.
        photos.clear()
        photos.addAll(newData)

        notifyDataSetChanged()
    }
}
