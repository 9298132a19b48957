/*
 * Shows one collection's items as a horizontal gallery list and passes item taps on to a listener
 * that can be set after construction. The items are fixed when the view is built, and the list is
 * hidden when there are no items. The listener is looked up on every tap, so whether it has been
 * set yet only matters at tap time.
 */
package com.braririo.newApp.presentation.views.collection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.databinding.ViewGalleryCompactCollectionBinding
import com.braririo.kosmo.visibilityBy
import com.braririo.newModules.guidePages.presentation.adapters.GalleryCollectionAdapter
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionItemUiModel
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionUiModel

class GalleryCollectionView @JvmOverloads constructor(
    context: Context,
    private val galleryCollection: PageCollectionUiModel,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Read on every tap rather than captured in init, so a listener set after construction still
     * receives taps; while it is null, taps are dropped.
     */
    private var onGalleryClickListener: ((item: PageCollectionItemUiModel, position: Int) -> Unit)? =
        null
    /**
     * Inflated without attaching and then added by hand. Because this property is declared before
     * the init block, it is ready when init runs.
     */
    private val binding: ViewGalleryCompactCollectionBinding =
        ViewGalleryCompactCollectionBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        ).also { addView(it.root) }

    init {
        val galleryAdapter = GalleryCollectionAdapter()
        binding.rvImagesToShowDown.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = true
            adapter = galleryAdapter

            // The condition is true only when items is non-null and has at least one entry, so a
            // null list is treated the same as an empty one.
            visibilityBy { !galleryCollection.items.isNullOrEmpty() }
        }

        // Click event
        galleryAdapter.setGalleryItemOnClickListener { item, position ->
            onGalleryClickListener?.invoke(item, position)
        }

        // Update items
        galleryCollection.items?.let { galleryAdapter.submitList(it) }
    }

    /**
     * Set gallery items on click
     */
    fun setGalleryOnClickListener(listener: ((item: PageCollectionItemUiModel, position: Int) -> Unit)) {
        // Replaces any earlier listener, so only the latest one is invoked.
        onGalleryClickListener = listener
    }
}
