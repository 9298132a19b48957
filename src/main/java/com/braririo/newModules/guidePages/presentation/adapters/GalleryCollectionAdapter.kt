/*
 * Shows gallery items as image cells in a list. For each item with a filename, it builds a full
 * image URL from two translated string resources and the filename, then loads that URL into the
 * cell. Clicks reach the registered listener only on cells that got an image. The inflation
 * context is captured when a holder is created and reused when binding, so holder creation has to
 * come before binding.
 */
package com.braririo.newModules.guidePages.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braririo.app.R
import com.braririo.app.databinding.ItemGuideImageBinding
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionItemUiModel
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.newApp.presentation.adapters.BaseViewHolder
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseAdapter

class GalleryCollectionAdapter:
    CoreBaseAdapter<ItemGuideImageBinding, GalleryCollectionAdapter.GalleryItemViewHolder, PageCollectionItemUiModel>() {

    private var onGalleryItemClickListener: ((PageCollectionItemUiModel, Int) -> Unit)? = null
    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder for resources and image loading,
     * so binding relies on at least one holder having been created first.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemViewHolder {
        context = parent.context
        return GalleryItemViewHolder(ItemGuideImageBinding.inflate(LayoutInflater.from(context)))
    }

    override fun onBindViewHolder(
        holder: GalleryItemViewHolder,
        position: Int
    ) {
        getItem(position).let { item ->
            val filename = item.filename
            // The image is empty when the item has no filename or when the URL helper returns
            // null, because orEmpty turns that null into "".
            val image =
                if(filename != null) {
                   CoreManager.urlUtils.getFullUrlGalleryImage(
                       context.getString(R.string.country_name_translated_image),
                        context.getString(R.string.city_name_translated_image),
                       filename
                   ).orEmpty()
                }  else {
                    ""
                }


            holder.binding.apply {
                // A recycled holder keeps its old drawable and listener, so both paths set them.
                // For example, an item with a null filename gives "", which clears the picture and
                // removes the click handler left by an earlier item.
                if(image.isNotEmpty()) {
                    CoreManager.imageUtils.with(context).load(image).into(imgGuideImage)
                    holder.itemView.setOnClickListener {
                        // The listener field is read at click time, so a listener set after
                        // binding still gets clicks. The position passed is the one from bind
                        // time.
                        onGalleryItemClickListener?.invoke(item, position)
                    }
                } else {
                    imgGuideImage.setImageDrawable(null)
                    holder.itemView.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Replaces any earlier listener, and there is only one for the whole adapter.
     */
    fun setGalleryItemOnClickListener(listener: ((PageCollectionItemUiModel, Int) -> Unit)){
        onGalleryItemClickListener = listener
    }

    inner class GalleryItemViewHolder(binding: ItemGuideImageBinding):
        BaseViewHolder<ItemGuideImageBinding>(binding)
}
